/*
 * Two lists that start empty; activeSessions returns the live adSessions list itself, so changes
 * made through it change the registry.
 */
package registry;

import java.util.ArrayList;
import java.util.Collection;

import sessions.AdSession;

import sessions.SessionEntry;

/**
 * The measurement sessions now open; instance stays null until something registers one.
 */
public final class SessionRegistry {
    public static SessionRegistry instance;
    public final ArrayList<SessionEntry> sessions = new ArrayList<>();
    public final ArrayList<AdSession> adSessions = new ArrayList<>();

    public Collection<AdSession> activeSessions() {
        return adSessions;
    }
}
