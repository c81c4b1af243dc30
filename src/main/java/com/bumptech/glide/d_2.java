/*
 * Base class where every hook does nothing and every lookup returns null. A subclass overrides
 * only the events or pager bindings it uses. Callers of R and b0 must handle null unless a
 * subclass supplies a value.
 */
package com.bumptech.glide;

import app.dots.DotsPager;

import callbacks.ChangeCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Base of the ad callbacks: every event is a no-op here and subclasses override the ones they need.
 * I clicked, J closed (go on), K failed to show, L failed to load, M impression, N/O paid, P shown,
 * m0 no ad will be shown.
 */
public class d_2 {

    public d_2() {
    }

    /**
     * The argument is ignored, so both constructors leave the object in the same state.
     */
    public d_2(Object unused) {
    }

    /** Pager binders: the indicator's pager for a view and its adapter. */
    public DotsPager R(Object view, Object adapter) {
        // Null here, so a caller gets no pager unless a subclass returns one.
        return null;
    }

    /** Pager binders: the view's adapter. */
    public Object b0(Object view) {
        return null;
    }

    /** Pager binders: tells the listener of the adapter's data changes. */
    public void q0(Object view, Object adapter, ChangeCallback listener) {
    }

    /**
     * Returns a new builder seeded with start, ready for appends. Nothing is shared between calls.
     */
    public static StringBuilder H(String start) {
        return new StringBuilder(start);
    }

    /**
     * The event hooks below take the ad unit, error or revenue value and ignore them all in this
     * base.
     */
    public void I(String adUnitId) {
    }

    public void J(String adUnitId) {
    }

    public void K(String adUnitId, AdError error) {
    }

    public void L(String adUnitId, AdError error) {
    }

    public void M(String adUnitId) {
    }

    public void N(AdValue value) {
    }

    public void O(AdValue value, ResponseInfo info) {
    }

    public void P(String adUnitId) {
    }

    public void m0() {
    }
}
