package com.bellavio.activity;

import com.bellavio.AppRunner;
import com.bellavio.server.BackendServer;
import com.bellavio.server.TestBackend;
import com.bellavio.util.GlobalStorage;

import org.junit.After;
import org.junit.Before;

/** The door tests' fixture: the server, and the app launched as a fresh process on the phone that phone() sets up. */
abstract class DoorFixture {
    BackendServer server;
    AppRunner app;

    /** Sets up the phone before the app starts; a plain phone by default. */
    void phone() {
    }

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        GlobalStorage.getInstance().release(); // a fresh process
        phone();
        app = new AppRunner().launch();
    }

    @After
    public void tearDown() {
        app.close();
        server.stop();
    }
}
