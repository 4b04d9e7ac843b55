package jcg.zheng.demo;

import jcg.zheng.demo.util.DemoModel;

import org.slf4j.Logger;

public class Logback_Demo {

	/**
	 * Instance field using getClass(), so a subclass logs under its own class name.
	 */
	private final Logger LOG = org.slf4j.LoggerFactory.getLogger(getClass());

	public static void main(String[] args) {
		final Logback_Demo demo = new Logback_Demo();
		demo.step1(DemoModel.createDummy());
	}

	public void step1(DemoModel model) {

		// if the logback appenders levels are Info or higher, any TRACE or DEBUG level
		// logs will not get fired
		// They are blocked at logging call itself. The model.toString() will not get
		// called.
		if (LOG.isTraceEnabled()) {
			// The argument is evaluated before the call, so the guard is what spares toString().
			LOG.trace("Start step1 for {}", model.toString());
		}
		if (LOG.isDebugEnabled()) {
			LOG.debug("Start step1 for {}", model.toString());
		}
		if (LOG.isInfoEnabled()) {
			LOG.info("Start step1 {}", model.toString());
		}
		if (LOG.isWarnEnabled()) {
			LOG.warn("Start step1 {}", model.toString());
		}
		// SLF4J has no FATAL level, so ERROR is the highest here.
		if (LOG.isErrorEnabled()) {

			LOG.error("Start step1 {}", model.toString());
		}
	}

}
