package sessions;

import views.ViewState;

public final class SessionEntry {
    public final String id;
    public final ViewState state;

    public SessionEntry(String id, ViewState state) {
        this.id = id;
        this.state = state;
    }
}
