import de.bramezo.log.Log;
import de.bramezo.log.LogObjectListener;

import java.io.PrintStream;
import java.util.Date;

/**
 * Prints each entry of the root logger to the console, with System.out and System.err redirected.
 */
public class Example
{
	/**
	 * System.out and System.err are redirected only after this listener is registered, so the
	 * argument prints and the count below reach it at level LOG.
	 */
	public static void main(String[] args)
	{
		// Saved before the redirect: a listener that printed to the redirected System.out would call
		// itself.
		final PrintStream console = System.out;
		Log.getRootLogger().addListener(new LogObjectListener()
		{
			public void objectLogged(Log log, long threadid, Date date, String level, Object object)
			{
				// This prints to the saved console stream.
				console.println(date + " [" + threadid + "] " + level + ": " + object);
			}

			public void setParameter(String name, String val)
			{
			}
		});
		Log.redirectSystemStreams();
		for (String arg : args)
		{
			System.out.print(arg);
		}
		System.err.print(args.length);
		Log.getRootLogger().fatal("done");
	}
}
