package de.bramezo.log;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A logger: hands each logged object to its listeners, unless one of its filters suppresses it.
 */
public class Log
{
	private static final Log rootLogger = new Log();

	/**
	 * Copy-on-write lists iterate over a snapshot, so listeners or filters added during logging
	 * are never called for the entry in progress.
	 */
	private final List<LogObjectListener> listeners = new CopyOnWriteArrayList<LogObjectListener>();
	private final List<LogFilter> filters = new CopyOnWriteArrayList<LogFilter>();

	public static Log getRootLogger()
	{
		return rootLogger;
	}

	/**
	 * Routes every later print call on System.out and System.err to the root logger.
	 */
	public static void redirectSystemStreams()
	{
		new LogStream(System.out, false);
		new LogStream(System.err, true);
	}

	public void addListener(LogObjectListener listener)
	{
		listeners.add(listener);
	}

	public void addFilter(LogFilter filter)
	{
		filters.add(filter);
	}

	public void log(Object object)
	{
		logObject("LOG", object);
	}

	public void fatal(Object object)
	{
		logObject("FATAL", object);
	}

	private void logObject(String level, Object object)
	{
		// The first filter that returns true drops the entry, and no listener sees it.
		for (LogFilter filter : filters)
		{
			if (filter.isFiltered(level, object))
			{
				return;
			}
		}
		// These are taken once, so every listener gets the same thread id and date.
		long threadid = Thread.currentThread().getId();
		Date date = new Date();
		for (LogObjectListener listener : listeners)
		{
			listener.objectLogged(this, threadid, date, level, object);
		}
	}
}
