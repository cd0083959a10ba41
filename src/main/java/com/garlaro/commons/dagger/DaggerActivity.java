/*
 * Gives each activity its own object graph: the application's graph extended with the activity's
 * modules. The activity is injected from it in onCreate, and its fragments later extend it through
 * getObjectGraph().
 */
package com.garlaro.commons.dagger;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

import dagger.ObjectGraph;

/**
 * Activity that extends the application's graph with its own modules and injects itself before
 * its fragments are restored.
 */
public abstract class DaggerActivity extends AppCompatActivity {

    private ObjectGraph mObjectGraph;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DaggerApplication application = (DaggerApplication) getApplication();
        mObjectGraph = application.getObjectGraph().plus(getModules().toArray());
        // Injection runs before super.onCreate because that call restores fragments, and their
        // onCreate already reads this graph.
        mObjectGraph.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // From here on getObjectGraph() returns null.
        mObjectGraph = null;
    }

    protected abstract List<Object> getModules();

    public ObjectGraph getObjectGraph() {
        return mObjectGraph;
    }
}
