/*
 * Home screen with seven cards: one opens RM_MainActivity and the other six open
 * RM_LibraryActivity with a CATEGORY_NAME extra. onClick stores the tapped card in pendingView
 * and, on taps selected by the static clickCount, shows a blocking loading dialog and loads an
 * interstitial instead of navigating. The ad callbacks later call openCategory, which reads
 * pendingView to finish the navigation, so pendingView must be set before the ad path starts.
 * onCreate also gathers every runtime permission not yet granted and asks for them in one request.
 */
package com.daltavia.ringtonesfrommusic.musiccutter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.List;

public class RM_HomeActivity extends Activity implements View.OnClickListener {
    /**
     * Static so the anonymous ad listener reaches it as RM_HomeActivity.dialog; each
     * showInterstitialAd call replaces it, and callbacks dismiss whichever dialog is current.
     */
    public static Dialog dialog;
    public static Activity homeActivity;
    public InterstitialAd interstitialAd;
    /**
     * The card tapped last; openCategory reads it after the ad, so onClick sets it before calling
     * showInterstitialAd.
     */
    public View pendingView;
    public LinearLayout daltaViaCard;
    public LinearLayout standardCard;
    public LinearLayout smsCard;
    public LinearLayout babyCard;
    public LinearLayout soundCard;
    public LinearLayout funnyCard;
    public LinearLayout animalCard;
    /**
     * Static, so the count carries over to new instances of this screen for the life of the
     * process; each tap on a known card raises it by exactly one.
     */
    public static int clickCount = 1;

    /**
     * Repeats the destinations and CATEGORY_NAME values of onClick's direct branches, so a change
     * to one mapping must be copied to the other; an id matching no card starts nothing.
     */
    public void openCategory() {
        if (this.pendingView.getId() == R.id.card_satndard) {
            Intent intent = new Intent(getApplicationContext(), RM_LibraryActivity.class);
            intent.putExtra("CATEGORY_NAME", "standard");
            startActivity(intent);
            return;
        }
        // Unlike the other cards, this one opens RM_MainActivity and sends no category extra.
        if (this.pendingView.getId() == R.id.ringtone_maker) {
            startActivity(new Intent(this, RM_MainActivity.class));
            return;
        }
        if (this.pendingView.getId() == R.id.card_sms) {
            Intent intent2 = new Intent(getApplicationContext(), RM_LibraryActivity.class);
            intent2.putExtra("CATEGORY_NAME", "notification");
            startActivity(intent2);
            return;
        }
        if (this.pendingView.getId() == R.id.card_baby) {
            Intent intent3 = new Intent(getApplicationContext(), RM_LibraryActivity.class);
            intent3.putExtra("CATEGORY_NAME", "children");
            startActivity(intent3);
            return;
        }
        if (this.pendingView.getId() == R.id.card_sound) {
            Intent intent4 = new Intent(getApplicationContext(), RM_LibraryActivity.class);
            intent4.putExtra("CATEGORY_NAME", "soundeffect");
            startActivity(intent4);
        } else if (this.pendingView.getId() == R.id.card_funny) {
            Intent intent5 = new Intent(getApplicationContext(), RM_LibraryActivity.class);
            intent5.putExtra("CATEGORY_NAME", "funny");
            startActivity(intent5);
        } else if (this.pendingView.getId() == R.id.card_animal) {
            Intent intent6 = new Intent(getApplicationContext(), RM_LibraryActivity.class);
            intent6.putExtra("CATEGORY_NAME", "animal");
            startActivity(intent6);
        }
    }

    @Override
    public void onClick(View v) {
        // An interstitial is shown on odd click counts up to 13; otherwise the target opens directly
        switch (v.getId()) {
            case R.id.ringtone_maker:
                this.pendingView = v;
                // The count is tested before the increment: starting from 1, taps 1, 3, 5, 7, 9,
                // 11 and 13 take the ad path, taps 2, 4, ..., 12 navigate at once, and from tap 14
                // on every tap navigates directly.
                if (clickCount != 1 && clickCount != 3 && clickCount != 5 && clickCount != 7 && clickCount != 9 && clickCount != 11 && clickCount != 13) {
                    clickCount++;
                    startActivity(new Intent(this, RM_MainActivity.class));
                    break;
                } else {
                    clickCount++;
                    // Navigation is deferred here; it happens only when an ad callback calls
                    // openCategory.
                    showInterstitialAd();
                    break;
                }
            case R.id.card_animal:
                this.pendingView = v;
                if (clickCount != 1 && clickCount != 3 && clickCount != 5 && clickCount != 7 && clickCount != 9 && clickCount != 11 && clickCount != 13) {
                    clickCount++;
                    Intent intent6 = new Intent(getApplicationContext(), RM_LibraryActivity.class);
                    intent6.putExtra("CATEGORY_NAME", "animal");
                    startActivity(intent6);
                    break;
                } else {
                    clickCount++;
                    showInterstitialAd();
                    break;
                }
            case R.id.card_baby:
                this.pendingView = v;
                if (clickCount != 1 && clickCount != 3 && clickCount != 5 && clickCount != 7 && clickCount != 9 && clickCount != 11 && clickCount != 13) {
                    clickCount++;
                    Intent intent3 = new Intent(getApplicationContext(), RM_LibraryActivity.class);
                    intent3.putExtra("CATEGORY_NAME", "children");
                    startActivity(intent3);
                    break;
                } else {
                    clickCount++;
                    showInterstitialAd();
                    break;
                }
            case R.id.card_funny:
                this.pendingView = v;
                if (clickCount != 1 && clickCount != 3 && clickCount != 5 && clickCount != 7 && clickCount != 9 && clickCount != 11 && clickCount != 13) {
                    clickCount++;
                    Intent intent5 = new Intent(getApplicationContext(), RM_LibraryActivity.class);
                    intent5.putExtra("CATEGORY_NAME", "funny");
                    startActivity(intent5);
                    break;
                } else {
                    clickCount++;
                    showInterstitialAd();
                    break;
                }
            case R.id.card_satndard:
                this.pendingView = v;
                if (clickCount != 1 && clickCount != 3 && clickCount != 5 && clickCount != 7 && clickCount != 9 && clickCount != 11 && clickCount != 13) {
                    clickCount++;
                    Intent intent7 = new Intent(getApplicationContext(), RM_LibraryActivity.class);
                    intent7.putExtra("CATEGORY_NAME", "standard");
                    startActivity(intent7);
                    break;
                } else {
                    clickCount++;
                    showInterstitialAd();
                    break;
                }
            case R.id.card_sms:
                this.pendingView = v;
                if (clickCount != 1 && clickCount != 3 && clickCount != 5 && clickCount != 7 && clickCount != 9 && clickCount != 11 && clickCount != 13) {
                    clickCount++;
                    Intent intent4 = new Intent(getApplicationContext(), RM_LibraryActivity.class);
                    intent4.putExtra("CATEGORY_NAME", "notification");
                    startActivity(intent4);
                    break;
                } else {
                    clickCount++;
                    showInterstitialAd();
                    break;
                }
            case R.id.card_sound:
                this.pendingView = v;
                if (clickCount != 1 && clickCount != 3 && clickCount != 5 && clickCount != 7 && clickCount != 9 && clickCount != 11 && clickCount != 13) {
                    clickCount++;
                    Intent intent2 = new Intent(getApplicationContext(), RM_LibraryActivity.class);
                    intent2.putExtra("CATEGORY_NAME", "soundeffect");
                    startActivity(intent2);
                    break;
                } else {
                    clickCount++;
                    showInterstitialAd();
                    break;
                }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);
        homeActivity = this;
        // permissionsList collects every permission not yet granted; permissionsNeeded gets a
        // label only for those where addPermission returns false.
        List<String> permissionsNeeded = new ArrayList<>();
        List<String> permissionsList = new ArrayList<>();
        if (!addPermission(permissionsList, "android.permission.WRITE_SETTINGS")) {
            permissionsNeeded.add("Settings");
        }
        if (!addPermission(permissionsList, "android.permission.READ_EXTERNAL_STORAGE")) {
            permissionsNeeded.add("READ_EXTERNAL_STORAGE");
        }
        if (!addPermission(permissionsList, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            permissionsNeeded.add("Write Exteranal");
        }
        if (!addPermission(permissionsList, "android.permission.RECORD_AUDIO")) {
            permissionsNeeded.add("Audio");
        }
        if (!addPermission(permissionsList, "android.permission.READ_CONTACTS")) {
            permissionsNeeded.add("Contacts");
        }
        if (!addPermission(permissionsList, "android.permission.WRITE_CONTACTS")) {
            permissionsNeeded.add("W Contacts");
        }
        // All missing permissions go in a single request with code 124; when nothing is missing no
        // prompt appears.
        if (permissionsList.size() > 0) {
            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 124);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.System.canWrite(getApplicationContext());
        }
        // The ringtone_maker view is held as daltaViaCard; all seven cards share this activity as
        // listener and onClick tells them apart by id.
        this.daltaViaCard = findViewById(R.id.ringtone_maker);
        this.standardCard = findViewById(R.id.card_satndard);
        this.smsCard = findViewById(R.id.card_sms);
        this.babyCard = findViewById(R.id.card_baby);
        this.soundCard = findViewById(R.id.card_sound);
        this.funnyCard = findViewById(R.id.card_funny);
        this.animalCard = findViewById(R.id.card_animal);
        this.daltaViaCard.setOnClickListener(this);
        this.standardCard.setOnClickListener(this);
        this.smsCard.setOnClickListener(this);
        this.babyCard.setOnClickListener(this);
        this.soundCard.setOnClickListener(this);
        this.funnyCard.setOnClickListener(this);
        this.animalCard.setOnClickListener(this);
    }

    /**
     * Returns true when the permission is granted or the API is below 23. A missing permission is
     * added to the list. It then returns true only if a rationale should be shown, false
     * otherwise.
     */
    public final boolean addPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
                // shouldShowRequestPermissionRationale returns false both when the permission was
                // never asked for and when the user chose not to be asked again, so both cases
                // yield false.
                if (!shouldShowRequestPermissionRationale(permission)) {
                    return false;
                }
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Shows a non-cancelable loading dialog with a transparent background, then creates and loads
     * a new interstitial on every call. Because the dialog cannot be cancelled by back or outside
     * touch, only the listener callbacks close it, and the tapped card's destination opens only
     * after the ad is closed or fails to load.
     */
    public final void showInterstitialAd() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.ads_dialog_layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        this.interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                RM_HomeActivity.dialog.dismiss();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                RM_HomeActivity.dialog.dismiss();
                // The destination opens only once the user has closed the ad.
                RM_HomeActivity.this.openCategory();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                RM_HomeActivity.dialog.dismiss();
                // On a load failure the user still reaches the tapped card's destination, just
                // without an ad.
                RM_HomeActivity.this.openCategory();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                RM_HomeActivity.dialog.dismiss();
                // The loading dialog closes first; the ad is shown only if isAdLoaded still
                // returns true.
                if (RM_HomeActivity.this.interstitialAd.isAdLoaded()) {
                    RM_HomeActivity.this.interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    @Override
    public void onBackPressed() {
        // Back leads to RM_StartActivity and finishes this screen, so it is not kept on the back
        // stack.
        startActivity(new Intent(this, RM_StartActivity.class));
        finish();
    }
}
