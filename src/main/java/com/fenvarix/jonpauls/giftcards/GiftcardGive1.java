package com.fenvarix.jonpauls.giftcards;

public class GiftcardGive1 {

	/**
	 * The name of the gift card image the client chose, under Globals.URL_GIFTCARD_IMAGES.
	 */
	public static String selectedImageName = "";
}
