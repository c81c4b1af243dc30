/*
 * An AsyncTask base that carries a public owner reference, set from outside.
 */
package jobs;

import android.os.AsyncTask;

import app.ui.menu.ComponentFactory;

/**
 * A task of a kind-14 ComponentFactory queue; owner is the queue that runs it.
 */
public abstract class DefaultTask extends AsyncTask {
    public ComponentFactory owner;
}
