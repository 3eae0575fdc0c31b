/*
 * Stores a Name value exactly as given and returns it only after passing it through
 * Cryptography_Android.decryptMessage, both in getName and in toString, alongside a plain integer
 * Id.
 */
package com.welmevik.model.response;

import com.welmevik.utils.Cryptography_Android;

public class StateHeadModel {


    private String Name;
    private int Id;


    public int getId() {
        return Id;
    }

    public String getName() {
        return Cryptography_Android.decryptMessage(Name);
    }

    public void setId(int id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    @Override
    public String toString() {
        return Cryptography_Android.decryptMessage(Name);
    }
}
