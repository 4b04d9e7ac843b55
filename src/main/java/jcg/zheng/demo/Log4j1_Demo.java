package jcg.zheng.demo;

import jcg.zheng.demo.util.DemoModel;

import org.apache.log4j.Logger;

public class Log4j1_Demo {
	private static final Logger LOG = Logger.getLogger(Log4j1_Demo.class);

	public static void main(String[] args) {
		final Log4j1_Demo demo = new Log4j1_Demo();
		demo.step1(DemoModel.createDummy());
	}

	public void step1(DemoModel model) {
		// Guards keep the concatenation and toString() from running when the level is off.
		if (LOG.isTraceEnabled()) {
			// this logs will also log out the whole Model arg1
			LOG.trace("Start step1 for " + model.toString());
		}
		if (LOG.isDebugEnabled()) {
			// this logs will also log out the whole Model arg1
			LOG.debug("Start step1 for  " + model.toString());
		}
		if (LOG.isInfoEnabled()) {
			// this logs will also log out the whole Model arg1
			LOG.info("Start step1" + model.toString());
		}

		// Unlike the guarded calls above, these three build the string and call model.toString()
		// on every call, whatever the configured level.
		LOG.warn("Start step1" + model.toString());
		LOG.error("Start step1" + model.toString());
		LOG.fatal("Start step1" + model.toString());
	}

}
