// Stand-in for Play Billing 3.0 (not served here), with no store behind it: it connects, serves
// product details for the ids asked from billing-catalog.json on the classpath, holds no
// purchases, and ends every purchase flow unpaid (USER_CANCELED). There is no way to make it paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static final String TAG = "BillingClient";
    private static final String CATALOG = "billing-catalog.json";

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    private static List<SkuDetails> catalog;

    // Answers arrive on the main thread, later, as the real client's do.
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    /**
     * The context is ignored, whereas the real builder keeps it and rejects a null one when
     * building.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Records nothing, so build() succeeds without it, whereas Play Billing 3.0's build()
         * throws IllegalArgumentException unless pending purchases were enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * A null listener is accepted here, whereas the real build() throws
         * IllegalArgumentException for it.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Setup always succeeds, and onBillingServiceDisconnected is never called.
     */
    public void startConnection(final BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        if (!ready) {
            listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), null);
            return;
        }
        final List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            for (SkuDetails details : catalog()) {
                if (details.getSku().equals(sku) && details.getType().equals(params.getSkuType())) {
                    found.add(details);
                }
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /** Nothing is ever bought here, so the list is always empty. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), null);
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), new ArrayList<>());
    }

    /** The flow "starts" (OK), then ends as if the user backed out: USER_CANCELED, no purchases. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        }
        Log.i(TAG, "launchBillingFlow: " + params.getSku() + " (stand-in: ends unpaid)");
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "Stand-in billing: purchase not completed"), null));
        return result(BillingResponseCode.OK, "");
    }

    /**
     * Answers OK whatever the connection state or token, whereas Play Billing answers
     * SERVICE_DISCONNECTED when not ready.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
    }

    /**
     * Likewise answers OK even when not connected, echoing the given token.
     */
    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        mainHandler.post(() -> listener.onConsumeResponse(result(BillingResponseCode.OK, ""), params.getPurchaseToken()));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /** Read once from the classpath: {"products": [<SkuDetails JSON>, ...]}. */
    private static synchronized List<SkuDetails> catalog() {
        if (catalog != null) {
            return catalog;
        }
        List<SkuDetails> list = new ArrayList<>();
        try (InputStream in = BillingClient.class.getClassLoader().getResourceAsStream(CATALOG)) {
            if (in == null) {
                Log.w(TAG, CATALOG + " is not on the classpath: no products");
            } else {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                JSONArray products = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8))
                        .getJSONArray("products");
                for (int i = 0; i < products.length(); i++) {
                    list.add(new SkuDetails(products.getJSONObject(i).toString()));
                }
            }
        } catch (IOException | JSONException e) {
            Log.e(TAG, "Cannot read " + CATALOG, e);
        }
        catalog = Collections.unmodifiableList(list);
        return catalog;
    }
}
