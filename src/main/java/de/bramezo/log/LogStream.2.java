package de.bramezo.log;

import java.io.PrintStream;

/**
 * Replaces System.out or System.err and routes the printed output to the root logger.
 */
class LogStream extends PrintStream
{

    /**
     * Constructing this has a side effect: it replaces System.err or System.out with itself.
     */
    public LogStream(PrintStream out, boolean isError)
    {
        // The wrapped stream is still used by any overloads not overridden here.
        super(out);
        if(isError)
            System.setErr(this);
        else
            System.setOut(this);
    }
    
    @Override
    public void print(String str)
    {
        Log.getRootLogger().log(str);
    }
    @Override
    public void println(String str)
    {
        Log.getRootLogger().log(str);
    }
    /**
     * Each print call becomes its own log entry, with no line buffering.
     */
    @Override
    public void print(boolean b)
    {
        Log.getRootLogger().log(b ? "true" : "false");
    }
    @Override
    public void print(int i)
    {
        Log.getRootLogger().log(String.valueOf(i));
    }
    @Override
    public void print(double d)
    {
        Log.getRootLogger().log(String.valueOf(d));
    }
    @Override
    public void print(char c)
    {
        Log.getRootLogger().log(String.valueOf(c));
    }
    @Override
    public void print(float f)
    {
        Log.getRootLogger().log(String.valueOf(f));
    }
    @Override
    public void print(long l)
    {
        Log.getRootLogger().log(String.valueOf(l));
    }
    @Override
    public void print(Object object)
    {
        Log.getRootLogger().fatal(""+object);
    }
    
    /**
     * Does nothing, so closing this stream leaves the wrapped stream open.
     */
    @Override
    public void close()
    {
    }
    
    @Override
    public void print(char[] ch)
    {
        Log.getRootLogger().log(String.valueOf(ch));
    }
}
