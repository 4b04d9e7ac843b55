/*
 * Checks, through a capturing appender, that Log4j1_Demo.step1 logs the dummy model at INFO, WARN,
 * ERROR and FATAL, and that a null model fails even with logging off. Each test changes the shared
 * class logger and undoes the change in finally.
 */
package jcg.zheng.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.StringWriter;

import jcg.zheng.demo.util.DemoModel;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

public class Log4j1_DemoTest {
	private final Logger log = Logger.getLogger(Log4j1_Demo.class);

	@Test
	public void step1_logsModelFromInfoUp() {
		StringWriter out = new StringWriter();
		// With "%p %m\n" each event prints as level, space, message, e.g. "INFO Start
		// step1DemoModel [...]".
		WriterAppender appender = new WriterAppender(new PatternLayout("%p %m\n"), out);
		log.addAppender(appender);
		try {
			new Log4j1_Demo().step1(DemoModel.createDummy());
		} finally {
			log.removeAppender(appender);
		}
		// No space between "Start step1" and the model text.
		String line = " Start step1" + DemoModel.createDummy() + "\n";
		assertEquals("INFO" + line + "WARN" + line + "ERROR" + line + "FATAL" + line, out.toString());
	}

	@Test
	public void step1_nullModel_throwsEvenWhenOff() {
		log.setLevel(Level.OFF);
		try {
			// NPE is expected despite OFF, so the failure does not depend on the level.
			assertThrows(NullPointerException.class, () -> new Log4j1_Demo().step1(null));
		} finally {
			// A null level makes the logger inherit its parent's level again.
			log.setLevel(null);
		}
	}

}
