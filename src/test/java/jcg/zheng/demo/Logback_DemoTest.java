/*
 * Checks that Logback_Demo.step1 logs the dummy model by collecting its events in an in-memory
 * ListAppender on the class logger. Also checks that a null model passes quietly when that logger
 * is OFF.
 */
package jcg.zheng.demo;

import static org.junit.Assert.assertEquals;

import java.util.stream.Collectors;

import jcg.zheng.demo.util.DemoModel;

import org.junit.Test;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

public class Logback_DemoTest {
	private final Logger log = (Logger) LoggerFactory.getLogger(Logback_Demo.class);

	@Test
	public void step1_logsModelFromInfoUp() {
		ListAppender<ILoggingEvent> appender = new ListAppender<>();
		// Started first, since an unstarted appender drops events.
		appender.start();
		log.addAppender(appender);
		try {
			new Logback_Demo().step1(DemoModel.createDummy());
		} finally {
			log.detachAppender(appender);
		}
		String line = " Start step1 " + DemoModel.createDummy() + "\n";
		// Logback has no FATAL level, so only three events are expected, each shown as level,
		// space and formatted message.
		assertEquals("INFO" + line + "WARN" + line + "ERROR" + line, appender.list.stream()
				.map(event -> event.getLevel() + " " + event.getFormattedMessage() + "\n").collect(Collectors.joining()));
	}

	@Test
	public void step1_nullModel_doesNotThrowWhenOff() {
		log.setLevel(Level.OFF);
		try {
			// No assertion: the test fails only if this call throws.
			new Logback_Demo().step1(null);
		} finally {
			// Null restores inheritance from the parent logger.
			log.setLevel(null);
		}
	}

}
