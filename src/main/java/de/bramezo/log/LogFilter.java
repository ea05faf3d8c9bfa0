/*
 * Declares a yes-or-no check on a level and logged object, configured through named string
 * parameters.
 */
package de.bramezo.log;

public interface LogFilter
{
    public boolean isFiltered(String level, Object object);
    public void setParameter(String name, String val);
}
