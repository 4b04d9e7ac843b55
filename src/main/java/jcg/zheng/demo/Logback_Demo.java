package jcg.zheng.demo;

import jcg.zheng.demo.util.DemoModel;

import org.slf4j.Logger;

public class Logback_Demo {

	/**
	 * Instance field using getClass(), so a subclass logs under its own class name.
	 */
	private final Logger lOG = org.slf4j.LoggerFactory.getLogger(getClass());

	public static void main(String[] args) {
		final Logback_Demo demo = new Logback_Demo();
		demo.step1(DemoModel.createDummy());
	}

	public void step1(DemoModel model) {

		// if the logback appenders levels are Info or higher, any TRACE or DEBUG level
		// logs will not get fired
		// They are blocked at logging call itself. The model.toString() will not get
		// called.
		if (lOG.isTraceEnabled()) {
			// The argument is evaluated before the call, so the guard is what spares toString().
			lOG.trace("Start step1 for {}", model.toString());
		}
		if (lOG.isDebugEnabled()) {
			lOG.debug("Start step1 for {}", model.toString());
		}
		if (lOG.isInfoEnabled()) {
			lOG.info("Start step1 {}", model.toString());
		}
		if (lOG.isWarnEnabled()) {
			lOG.warn("Start step1 {}", model.toString());
		}
		// SLF4J has no FATAL level, so ERROR is the highest here.
		if (lOG.isErrorEnabled()) {

			lOG.error("Start step1 {}", model.toString());
		}
	}

}
