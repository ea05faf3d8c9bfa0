/*
 * Tests Log with JUnit. A Recorder listener captures what a logger hands on. The tests check the
 * root logger's levels, check that a filter drops only matching level and object pairs, and check
 * that redirected System.out and System.err turn each print call into a LOG entry. Recorders added
 * to the root logger stay registered after their test, since Log offers no way to remove a
 * listener.
 */
package de.bramezo.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class LogTest
{
	/**
	 * Records each object and each entry as "level object", after checking the logger and thread
	 * handed to it.
	 */
	private static class Recorder implements LogObjectListener
	{
		private final Log expectedLog;
		final List<String> entries = new ArrayList<String>();
		final List<Object> objects = new ArrayList<Object>();

		Recorder(Log expectedLog)
		{
			this.expectedLog = expectedLog;
			expectedLog.addListener(this);
		}

		public void objectLogged(Log log, long threadid, Date date, String level, Object object)
		{
			// An assertion failure here is thrown out of the logging call itself, so the test also
			// proves that listeners run on the logging thread.
			assertEquals(expectedLog, log);
			assertEquals(Thread.currentThread().getId(), threadid);
			entries.add(level + " " + object);
			objects.add(object);
		}

		public void setParameter(String name, String val)
		{
		}
	}

	@Test
	public void rootLoggerHandsObjectsToListenersWithTheirLevel()
	{
		Object object = new Object();
		Recorder recorder = new Recorder(Log.getRootLogger());
		Log.getRootLogger().log(object);
		Log.getRootLogger().fatal("boom");
		assertSame(object, recorder.objects.get(0));
		assertEquals("[LOG " + object + ", FATAL boom]", recorder.entries.toString());
	}

	@Test
	public void filteredObjectsReachNoListener()
	{
		Log log = new Log();
		Recorder recorder = new Recorder(log);
		log.addFilter(new LogFilter()
		{
			public boolean isFiltered(String level, Object object)
			{
				// Only LOG with secret is dropped; FATAL secret still passes.
				return level.equals("LOG") && object.equals("secret");
			}

			public void setParameter(String name, String val)
			{
			}
		});
		log.log("secret");
		log.log("public");
		log.fatal("secret");
		assertEquals("[LOG public, FATAL secret]", recorder.entries.toString());
	}

	@Test
	public void redirectedConsoleLogsEachPrintCall()
	{
		PrintStream out = System.out;
		PrintStream err = System.err;
		// An array, so the anonymous stream can record whether close reached it.
		final boolean[] closed = new boolean[1];
		Recorder recorder = new Recorder(Log.getRootLogger());
		try
		{
			System.setOut(new PrintStream(new OutputStream()
			{
				public void write(int b)
				{
				}

				public void close()
				{
					closed[0] = true;
				}
			}));
			Log.redirectSystemStreams();
			System.out.print("one");
			// println yields one entry, LOG 2, with no line break in it.
			System.out.println(2);
			// Output on System.err is logged at level LOG too, not FATAL.
			System.err.print(3L);
			System.err.print((Object) "four");
			System.out.close();
			assertEquals("[LOG one, LOG 2, LOG 3, LOG four]", recorder.entries.toString());
			assertFalse(closed[0]);
		}
		finally
		{
			// Restores both streams so the redirect does not reach later tests.
			System.setOut(out);
			System.setErr(err);
		}
	}
}
