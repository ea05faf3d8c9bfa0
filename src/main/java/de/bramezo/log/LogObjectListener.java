/*
 * Declares a callback taking a logged object with its log, thread id, date and level, configured
 * by named string parameters.
 */
package de.bramezo.log;

import java.util.Date;

public interface LogObjectListener
{
    public void objectLogged(Log log, long threadid, Date date, String level, Object object);
    public void setParameter(String name, String val);
}
