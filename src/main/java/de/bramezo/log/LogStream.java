package de.bramezo.log;

import java.io.PrintStream;

/**
 * Replaces System.out or System.err and routes the printed output to the root logger.
 * Each print call becomes its own log entry, with no line buffering.
 */
class LogStream extends PrintStream
{
	/**
	 * Replaces either System.err or System.out with this stream, so later console printing goes to
	 * the root logger.
	 */
	public LogStream(PrintStream printStream, boolean redirectErrorStream)
	{
		// Only the overridden print methods reach the logger; any other write goes to the wrapped
		// stream.
		super(printStream);
		if (redirectErrorStream)
		{
			System.setErr(this);
		}
		else
		{
			System.setOut(this);
		}
	}
	
	@Override
	public void print(String str)
	{
		Log.getRootLogger().log(str);
	}

	@Override
	public void println(String str)
	{
		// Logs the same as print; no line separator is added.
		Log.getRootLogger().log(str);
	}

	@Override
	public void print(boolean b)
	{
		Log.getRootLogger().log("" + b);
	}

	@Override
	public void print(int i)
	{
		Log.getRootLogger().log("" + i);
	}
	
	@Override
	public void print(double d)
	{
		Log.getRootLogger().log("" + d);
	}
	
	@Override
	public void print(char c)
	{
		Log.getRootLogger().log("" + c);
	}
	
	@Override
	public void print(float f)
	{
		Log.getRootLogger().log("" + f);
	}
	
	@Override
	public void print(long l)
	{
		Log.getRootLogger().log("" + l);
	}
	@Override
	public void print(Object object)
	{
		Log.getRootLogger().log("" + object);
	}

	@Override
	public void print(char[] chars)
	{
		Log.getRootLogger().log(String.valueOf(chars));
	}
	
	@Override
	public void close()
	{
		// Closing is ignored; the underlying stream stays open.
	}
}
