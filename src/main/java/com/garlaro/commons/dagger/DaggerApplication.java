/*
 * Builds the root object graph from the subclass's modules once the application starts, and
 * injects the application into it. inject() and getObjectGraph() hand that graph to activities and
 * to objects the system creates.
 */
package com.garlaro.commons.dagger;

import com.orm.SugarApp;

import java.util.List;

import dagger.ObjectGraph;

/**
 * Application that builds the root object graph from {@link #getModules()} and injects itself.
 * It is a SugarApp, so Sugar records find their database through this application.
 */
public abstract class DaggerApplication extends SugarApp {

    private ObjectGraph mObjectGraph;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line mObjectGraph is null, so inject() and getObjectGraph() are only usable
        // once onCreate has run.
        mObjectGraph = ObjectGraph.create(getModules().toArray());
        mObjectGraph.inject(this);
    }

    protected abstract List<Object> getModules();

    /**
     * Injects objects the system creates, such as broadcast receivers.
     */
    public void inject(Object object) {
        mObjectGraph.inject(object);
    }

    public ObjectGraph getObjectGraph() {
        return mObjectGraph;
    }
}
