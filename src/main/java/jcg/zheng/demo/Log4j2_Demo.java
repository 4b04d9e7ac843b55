package jcg.zheng.demo;

import jcg.zheng.demo.util.DemoModel;

import org.apache.logging.log4j.Logger;

public class Log4j2_Demo {
	private static Logger LOG = org.apache.logging.log4j.LogManager.getLogger(Log4j2_Demo.class);

	public static void main(String[] args) {
		final Log4j2_Demo demo = new Log4j2_Demo();
		demo.step1(DemoModel.createDummy());
	}

	/**
	 * Each lambda is a supplier that Log4j2 calls only when its level is enabled, so no
	 * isXxxEnabled guard is needed. A null model throws only when an enabled level runs it.
	 */
	public void step1(DemoModel model) {
		// your log level maybe set at INFO, then your TRACE and DEBUG call will not
		// get the model.toString(). However, you may still be able to initialize the
		// model.toString() by 'lamda expression()'
		LOG.trace("Start step1 for {}", () -> model.toString());
		LOG.debug("Start step1 for {}", () -> model.toString());
		LOG.info("Start step1 {}", () -> model.toString());
		LOG.warn("Start step1 {}", () -> model.toString());
		LOG.error("Start step1 {}", () -> model.toString());
		LOG.fatal("Start step1 {}", () -> model.toString());
	}

}
