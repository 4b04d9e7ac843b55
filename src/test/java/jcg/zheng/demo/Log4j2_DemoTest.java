/*
 * Tests Log4j2_Demo and MaskLog masking by printing events with the Console appender's layout from
 * the active configuration, then cutting each line down to level and message. capture() puts a
 * temporary appender on the root logger only while the calls run.
 */
package jcg.zheng.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.StringWriter;

import jcg.zheng.demo.util.DemoModel;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.StringLayout;
import org.apache.logging.log4j.core.appender.WriterAppender;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.Configurator;
import org.junit.Test;

public class Log4j2_DemoTest {

	/** Runs the calls with the layout of the shipped log4j2.xml; returns each line as its level and message. */
	private static String capture(Runnable calls) {
		Configuration config = LoggerContext.getContext(false).getConfiguration();
		StringWriter out = new StringWriter();
		StringLayout layout = (StringLayout) config.getAppender("Console").getLayout();
		// Null filter, writer not followed, exceptions ignored; the appender must be started
		// before it takes events.
		WriterAppender appender = WriterAppender.createAppender(layout, null, out, "test", false, true);
		appender.start();
		config.getRootLogger().addAppender(appender, null, null);
		try {
			calls.run();
		} finally {
			// Removed by the name "test" given above.
			config.getRootLogger().removeAppender("test");
		}
		// Keeps the level word and the rest, dropping the first token and the token after the
		// level: "t1  INFO c.Demo msg" becomes "INFO msg"; \R accepts any line break.
		return out.toString().replaceAll("(?m)^\\S+ +(\\w+) \\S+ (.*)\\R", "$1 $2\n");
	}

	@Test
	public void step1_logsMaskedModelFromInfoUp() {
		// Everything from "Password=" to the end is masked, so the closing bracket is gone too.
		String line = " Start step1 DemoModel [id=1, name=Dummy User, email=dummy@example.com, Password=***\n";
		assertEquals("INFO" + line + "WARN" + line + "ERROR" + line + "FATAL" + line,
				capture(() -> new Log4j2_Demo().step1(DemoModel.createDummy())));
	}

	@Test
	public void maskLog_masksOnlyPasswordEquals() {
		org.apache.logging.log4j.Logger log = LogManager.getLogger("mask");
		// Only the exact-case "Password=" is masked; lines without it, or with "password=", print
		// unchanged.
		assertEquals("INFO Password=***\nINFO name=admin\nINFO password=secret\n", capture(() -> {
			log.info("Password=secret, role=admin");
			log.info("name=admin");
			log.info("password=secret");
		}));
	}

	@Test
	public void step1_nullModel_throwsOnlyWhenLevelEnabled() {
		Level before = LogManager.getLogger(Log4j2_Demo.class).getLevel();
		Configurator.setLevel(Log4j2_Demo.class, Level.OFF);
		try {
			// With the class logger OFF, the null model must not throw.
			new Log4j2_Demo().step1(null);
		} finally {
			Configurator.setLevel(Log4j2_Demo.class, before);
		}
		// After the level is restored, the same call must throw.
		assertThrows(NullPointerException.class, () -> new Log4j2_Demo().step1(null));
	}

}
