// Stands in for the host's class.
package kd.ebg.egf.common.log;

public class EBGLogger {
    public static EBGLogger getInstance() {
        return new EBGLogger();
    }

    public EBGLogger getLogger(Class<?> type) {
        return this;
    }

    public void info(String message) {
        System.err.println(message);
    }
}
