/*
 * Plain mutable holder for the level and description codes of a received alert; both stay 0 until
 * set.
 */
package fm.icelink;

class TLSAlertReceivedArgs {
    public TLSAlertReceivedArgs() {}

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
}
