package com.bravelin.classmates.stubs.routes;

import com.bravelin.classmates.stubs.StubServer;

/** The backend stand-in's paths for this area. */
public final class SubscribeRoutes {
    public static void register(StubServer s) {
    }
}
