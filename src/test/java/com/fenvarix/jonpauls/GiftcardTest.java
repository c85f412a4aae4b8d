/*
 * Runs against the server AppHost starts. It checks that the gift card preview draws the chosen
 * image, that the Amex payment screen reports its result from the address its web view is sent to,
 * and that Gson fills the wallet and opening models from their JSON keys.
 */
package com.fenvarix.jonpauls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;

import com.fenvarix.jonpauls.giftcards.GiftcardGive1;
import com.fenvarix.jonpauls.giftcards.GiftcardPreview;
import com.fenvarix.jonpauls.giftcards.amexpayment;
import com.fenvarix.jonpauls.pojos.ClientScanforopeningResponseVo;
import com.fenvarix.jonpauls.pojos.MyWalletVo;
import com.fenvarix.jonpauls.pojos.Wallet;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GiftcardTest {

	@Before
	public void setUp() throws Exception {
		AppHost.start();
	}

	@Test
	public void previewShowsTheChosenCard() throws Exception {
		// The static choices are set before setup so the activity finds them when it starts.
		GiftcardPreview.whichImage = 0;
		GiftcardGive1.selectedImageName = "birthday.png";
		Activity preview = Robolectric.buildActivity(GiftcardPreview.class).setup().get();
		ImageView card = preview.findViewById(R.id.gc_image);
		// settle turns the main looper until Picasso has set a decoded BitmapDrawable on the card.
		AppHost.settle(() -> card.getDrawable() instanceof BitmapDrawable);

		BitmapDrawable image = (BitmapDrawable) card.getDrawable();
		assertEquals(160, image.getBitmap().getWidth());
		assertEquals(100, image.getBitmap().getHeight());
	}

	/**
	 * Opens amexpayment on a fixed payment address and checks that it loaded that address with
	 * JavaScript on. It then feeds the given redirect to the WebViewClient's onPageStarted, as if
	 * the gateway had navigated there.
	 */
	private static amexpayment pay(String redirect) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), amexpayment.class)
				.putExtra("url", "https://gateway.example/amex/pay?order=77");
		amexpayment payment = Robolectric.buildActivity(amexpayment.class, intent).setup().get();
		WebView web = payment.findViewById(R.id.webView1);
		assertEquals("https://gateway.example/amex/pay?order=77", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		shadowOf(web).getWebViewClient().onPageStarted(web, redirect, null);
		return payment;
	}

	@Test
	public void amexSuccessReturnsTheTransactionAndCancelDoesNot() {
		// A success redirect carries transid in its query; the activity is expected to finish with
		// RESULT_OK and return that id as the transid extra, while the cancel redirect finishes
		// with RESULT_CANCELED.
		amexpayment paid = pay("amex://success?transid=TX4471");
		assertTrue(paid.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(paid).getResultCode());
		assertEquals("TX4471", shadowOf(paid).getResultIntent().getStringExtra("transid"));

		amexpayment cancelled = pay("amex://cancel");
		assertTrue(cancelled.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
	}

	@Test
	public void repliesReadIntoTheModelsByTheirKeys() {
		Gson gson = new Gson();
		// The JSON keys are snake_case and the getters camelCase, so this checks each model's
		// field-to-key mapping.
		MyWalletVo wallet = gson.fromJson("{\"status\": true, \"msg\": \"ok\", \"wallet\": [{\"wallet_type\": \"giftcard\","
				+ " \"wallet_title\": \"Birthday card\", \"wallet_value\": \"50\", \"wallet_exp_date\": \"2027-06-30\","
				+ " \"color_code\": \"#E65100\"}]}", MyWalletVo.class);
		Wallet card = wallet.getWallet().get(0);
		assertEquals(true, wallet.getStatus());
		assertEquals("Birthday card", card.getWalletTitle());
		assertEquals("50", card.getWalletValue());
		assertEquals("2027-06-30", card.getWalletExpDate());
		assertTrue(card.toString().contains("walletTitle=Birthday card"));

		ClientScanforopeningResponseVo scan = gson.fromJson("{\"status\": 1, \"num_openings\": 1, \"openings\":"
				+ " [{\"iempid\": \"11\", \"ddate\": \"2027-01-05\", \"cstarttime\": \"10:30\", \"nprice\": 45}]}",
				ClientScanforopeningResponseVo.class);
		assertEquals(Integer.valueOf(1), scan.getNumOpenings());
		assertEquals("11", scan.getOpenings().get(0).getIempid());
		assertEquals("10:30", scan.getOpenings().get(0).getCstarttime());
		// nprice arrives as the number 45 but reads back as the String "45", because Gson converts
		// a JSON number read into a String field.
		assertEquals("45", scan.getOpenings().get(0).getNprice());
	}
}
