// Stand-in for the spatial web service's logger: prints to standard error.
package oracle.spatial.util;

public class Logger {

	public static Logger getLogger(String name) {
		return new Logger();
	}

	public void debug(Object message) {
		System.err.println(message);
	}

	public void error(Object message) {
		System.err.println(message);
	}
}
