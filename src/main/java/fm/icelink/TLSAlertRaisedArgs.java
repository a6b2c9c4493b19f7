/*
 * Plain mutable holder for an alert raised on this side: level and description codes, which
 * default to 0, plus a message and an exception that stay null unless set.
 */
package fm.icelink;

class TLSAlertRaisedArgs {
    public TLSAlertRaisedArgs() {}

    private int _alertDescription;
    public int getAlertDescription() {
        return _alertDescription;
    }
    public void setAlertDescription(int value) {
        _alertDescription = value;
    }

    private int _alertLevel;
    public int getAlertLevel() {
        return _alertLevel;
    }
    public void setAlertLevel(int value) {
        _alertLevel = value;
    }

    private Exception _exception;
    public Exception getException() {
        return _exception;
    }
    public void setException(Exception value) {
        _exception = value;
    }

    private String _message;
    public String getMessage() {
        return _message;
    }
    public void setMessage(String value) {
        _message = value;
    }
}
