/*
 * A TypeToken subclass whose generic superclass records List<Joboffer>, so getType() gives Gson
 * the full list type for each refused page.
 */
package com.bravelin.classmates.ui.mywork.invitation;

import com.google.gson.reflect.TypeToken;
import com.bravelin.classmates.ui.entity.Joboffer;

import java.util.List;

class InvitationRefusedTypeToken extends TypeToken<List<Joboffer>> {
    final InvitationRefusedResponseListener listener;

    InvitationRefusedTypeToken(InvitationRefusedResponseListener listener) {
        this.listener = listener;
    }
}
