package tracking;

/**
 * The active network as the platform reports it.
 */
public final class NetworkState {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public String toString() {
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", connected, validated, metered, notRoaming);
    }
}
