/*
 * A Parcelable request that carries a command string, typed parameters in a Bundle and two cache
 * durations to a request service. Callers fill it with put. RequestManager adds the session values
 * and uses cacheKey to find kept answers. The service reads the parameters back with the typed
 * getters. writeToParcel and CREATOR must keep the same field order: command, max age, expiry,
 * parameters.
 */
package com.alteza.common.lib.datadroid.requestmanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.TreeSet;

/**
 * A request to the server: the command ("module.Method"), its parameters by key and the cache
 * settings. It travels to the request service inside an Intent.
 */
public final class Request implements Parcelable {

    public static final Creator<Request> CREATOR = new Creator<Request>() {
        @Override
        public Request createFromParcel(Parcel in) {
            // Fields are read in the order writeToParcel writes them; swapping two would shift
            // every value after them.
            Request request = new Request(in.readString());
            request.cacheMaxAge = in.readInt();
            request.cacheExpiry = in.readInt();
            // The class loader lets Serializable parameters of this app's classes be rebuilt; the
            // parameters are then copied into the final Bundle field.
            request.params.putAll(in.readBundle(Request.class.getClassLoader()));
            return request;
        }

        @Override
        public Request[] newArray(int size) {
            return new Request[size];
        }
    };

    private String command;
    private int cacheMaxAge;
    private int cacheExpiry;
    /**
     * Every put method writes here, so a second put under the same key replaces the first,
     * whatever its type.
     */
    private final Bundle params = new Bundle();

    public Request(String command) {
        this.command = command;
    }

    /**
     * Sets the command again.
     */
    public void setCommand(String command) {
        // A new command also changes cacheKey, so answers kept for the old command no longer
        // match.
        this.command = command;
    }

    public String getCommand() {
        return command;
    }

    /**
     * Cache max age in seconds. Above 0 the answer is kept in the request manager's cache, and a
     * kept answer is handed to the callback (resultCode 1) before the server's.
     */
    public void setCacheMaxAge(int cacheMaxAge) {
        this.cacheMaxAge = cacheMaxAge;
    }

    /**
     * How long, in seconds, a cached answer is kept; unset (0) keeps it for the max age.
     */
    public void setCacheExpiry(int cacheExpiry) {
        this.cacheExpiry = cacheExpiry;
    }

    public int getCacheMaxAge() {
        return cacheMaxAge;
    }

    public int getCacheExpiry() {
        return cacheExpiry;
    }

    public void put(String key, int value) {
        params.putInt(key, value);
    }

    public void put(String key, String value) {
        params.putString(key, value);
    }

    public void put(String key, int[] value) {
        params.putIntArray(key, value);
    }

    public void put(String key, byte[] value) {
        params.putByteArray(key, value);
    }

    public void put(String key, Serializable value) {
        params.putSerializable(key, value);
    }

    /**
     * The int under key, 0 when there is none.
     */
    public int getInt(String key) {
        return params.getInt(key);
    }

    public String getString(String key) {
        return params.getString(key);
    }

    public Serializable getSerializable(String key) {
        return params.getSerializable(key);
    }

    public int[] getIntArray(String key) {
        return params.getIntArray(key);
    }

    public byte[] getByteArray(String key) {
        return params.getByteArray(key);
    }

    /**
     * The command and every parameter, keys sorted: equal for requests that ask the same.
     */
    String cacheKey() {
        // Example: command "user.Get" with b=2 and a="x" gives "user.Get&a=x&b=2" whatever the
        // order of the puts, because the keys are sorted.
        StringBuilder sb = new StringBuilder(command);
        for (String key : new TreeSet<String>(params.keySet())) {
            Object value = params.get(key);
            sb.append('&').append(key).append('=');
            // Arrays are printed by content, so two requests with equal arrays match, where
            // appending the array itself would print its identity. Other values, Serializable ones
            // included, use their toString, and a null value prints as null.
            if (value instanceof int[]) {
                sb.append(Arrays.toString((int[]) value));
            } else if (value instanceof byte[]) {
                sb.append(Arrays.toString((byte[]) value));
            } else {
                sb.append(value);
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        // Only the command: parameters may hold a password.
        return "Request{" + command + ", cacheMaxAge=" + cacheMaxAge + ", cacheExpiry=" + cacheExpiry + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(command);
        dest.writeInt(cacheMaxAge);
        dest.writeInt(cacheExpiry);
        dest.writeBundle(params);
    }
}
