package jcg.zheng.demo.log4j2;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.pattern.ConverterKeys;
import org.apache.logging.log4j.core.pattern.LogEventPatternConverter;

//@formatter:off
/**
 * @Plugin(name = "logmask", category = "Converter") declares
 * your Log4j2 custom plugins  "MaskLog" plugin is in Log4j2 name spaced  "Converter" directory.
 * <br>
 * 
 * @ConverterKeys("cm")  declares your plugin name is "cm" in your Log4j2 config file.
 * <br>
 * Your log4j2 call for example: 
 * 		<br>
 * 		<PatternLayout disableAnsi="false" pattern="%d{ABSOLUTE} %5p %c{1}:%L %cm%n" />
 *        <br>
 *        %cm in above your pattern is your plugin
 * <br>
 * <br>
 * Given this is log appender specific, it should be Log appender level instead of Logger level.<br>
 * 
 * <a href="https://logging.apache.org/log4j/2.x/manual/customconfig.html">
 *   log4j 2 API</a>
 * 
 *
 */
// @formatter:on
@Plugin(name = "logmask", category = "Converter")
@ConverterKeys({ "cm" })
public class MaskLog extends LogEventPatternConverter {

	public MaskLog(String[] options) {
		// The same key serves as the converter name and its style class.
		super("cm", "cm");
	}

	// Log4j2 creates the converter through this static factory. Pattern options are accepted but
	// not used.
	public static MaskLog newInstance(String[] options) {
		return new MaskLog(options);
	}

	@Override
	public void format(LogEvent logEvent, StringBuilder outputMsg) {
		String message = logEvent.getMessage().getFormattedMessage();

		// The check is case-sensitive: "password" passes through as is. So does "Password" without
		// "=".
		if (message != null && message.contains("Password")) {
			// '.' stops at a line break, so everything after "Password=" up to the end of that
			// line is replaced, including any later fields.
			outputMsg.append(message.replaceAll("Password=.*", "Password=***"));
		} else {
			outputMsg.append(message);
		}
	}
}
