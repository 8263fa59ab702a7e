/*
 * Captures the generic type List<Joboffer> through a TypeToken subclass, so getType can be passed
 * to GetGsondata.toList for parsing a page of offers.
 */
package com.bravelin.classmates.ui.mywork.invitation;

import com.google.gson.reflect.TypeToken;
import com.bravelin.classmates.ui.entity.Joboffer;

import java.util.List;

class InvitationAcceptedTypeToken extends TypeToken<List<Joboffer>> {

	final InvitationAcceptedResponseListener listener;

	InvitationAcceptedTypeToken(
			InvitationAcceptedResponseListener listener) {
		super();
		this.listener = listener;
	}
}
