/*
 * Each area's route class adds its paths to the StubServer, whose constructor calls this.
 */
package com.bravelin.classmates.stubs;

import com.bravelin.classmates.stubs.routes.*;

/** Registers each area's paths. */
final class Routes {
    static void registerAll(StubServer s) {
        CoreRoutes.register(s);
        MainRoutes.register(s);
        LoginRegisterRoutes.register(s);
        JobRoutes.register(s);
        MeRoutes.register(s);
        WalletRoutes.register(s);
        WorkSignRoutes.register(s);
        ExemptionMissionMedalRoutes.register(s);
        SubscribeRoutes.register(s);
        WebSharePushAppRoutes.register(s);
        OldVersionRoutes.register(s);
        FileRoutes.register(s);
    }
}
