package com.quavotra.ccplus.ccpuls;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import server.ShopServer;

/**
 * For test classes whose carts, orders and addresses would change what the other tests see: each
 * class runs on a freshly seeded stand-in of its own, then points the app back at the shared one.
 */
public abstract class OwnShopTestBase extends ShopTestBase {
    protected static ShopServer shop;

    @BeforeClass
    public static void startOwnServer() {
        // JUnit runs ShopTestBase's @BeforeClass first, so the shared server already exists and is
        // then replaced as the app's target.
        shop = ShopServer.start();
        shop.pointAppHere();
    }

    @AfterClass
    public static void backToSharedServer() {
        shop.stop();
        // The shared server is never stopped, so later classes find it running.
        server.pointAppHere();
    }
}
