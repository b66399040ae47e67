/*
 * Keeps one WalletApi instance, supplied at construction, in a final public field.
 */
package app.holder;

import domain.WalletApi;

public final class ServiceHolder {
    public final WalletApi service;

    public ServiceHolder(WalletApi api) {
        this.service = api;
    }
}
