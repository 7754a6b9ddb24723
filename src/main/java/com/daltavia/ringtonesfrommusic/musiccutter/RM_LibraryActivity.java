/*
 * Shows a list of bundled ringtone clips for one category and opens a player screen for the clip
 * the user taps. onCreate reads a category name from the launching intent and fills the songs list
 * with SongInfo entries that point at raw audio resources. It then binds that list to the ListView
 * through SongAdapter. When the device looks online, it also starts loading a native ad and hands
 * this activity to LibraryNativeAdListener. A tap sends the chosen entry's resource id, file name,
 * title and list position, plus the whole list, to RM_MusicPlayer, and pressing back starts
 * RM_HomeActivity and closes this screen.
 */
package com.daltavia.ringtonesfrommusic.musiccutter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.widgets.LibraryNativeAdListener;
import app.ui.widgets.SongAdapter;
import app.ui.widgets.SongInfo;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;

public class RM_LibraryActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate, so it refers to the instance whose onCreate ran most recently.
     */
    public static Activity libraryContext;
    /**
     * Looked up in onCreate from the list_view layout, so it is null until setContentView and that
     * lookup have run.
     */
    public ImageView pauseButton;
    /**
     * Assigned only inside loadNativeAd, and only when its online check passes; otherwise it stays
     * null.
     */
    public RelativeLayout adContainer;
    /**
     * Assigned in onCreate from a local variable of the same name, after the adapter has been set
     * on it.
     */
    public ListView listView;
    public SeekBar seekBar;
    /**
     * Created and told to load in loadNativeAd; stays null when the device was judged offline or
     * the ad setup threw.
     */
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout layout;
    /**
     * Filled once in onCreate for the chosen category. The same instance backs the adapter and is
     * sent whole to the player, and a tapped row's position indexes it directly.
     */
    public final ArrayList<SongInfo> songs = new ArrayList<>();

    /**
     * Returns true while the active network is connected or connecting. When there is no default
     * network, getActiveNetworkInfo returns null and the call on it throws. The catch turns that,
     * or any other exception, into false.
     */
    @SuppressLint("WrongConstant")
    public final boolean isOnline() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // isConnectedOrConnecting is also true while a connection is still being set up, so a
            // network that never finishes connecting still counts as online here.
            return activeNetwork.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Needs setContentView to have run, because it looks up R.id.adlist. Offline, it does nothing
     * and leaves adContainer and nativeAd as they were. Online, it builds the ad with a fixed
     * placement string, attaches a LibraryNativeAdListener built from this activity, and starts
     * the ad network's asynchronous load. Results reach the listener, not this method, and any
     * exception thrown here goes to the caller.
     */
    public final void loadNativeAd() {
        if (isOnline()) {
            adContainer = findViewById(R.id.adlist);
            // Any earlier ad object held in nativeAd is replaced by this new one.
            nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
            LibraryNativeAdListener nativeAdListener = new LibraryNativeAdListener(this);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }
    }

    /**
     * Does not call the default handling. It starts a new RM_HomeActivity and then finishes this
     * one, so this list is removed instead of simply revealing whatever screen was below it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), RM_HomeActivity.class));
        finish();
    }

    /**
     * The steps run in a fixed order. Window flags and the content view come first, so the later
     * view lookups, including the one in loadNativeAd, find their views. The songs list is built
     * from the CATEGORY_NAME extra next, and only then are the adapter and click listener
     * attached.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come before every findViewById below, including the one inside loadNativeAd;
        // without it those lookups find no views.
        setContentView(R.layout.list_view);
        // Assigned before the ad load, so the static field is set even when that load throws and
        // the exception is caught below.
        libraryContext = this;
        // The same online check runs again inside loadNativeAd. Any exception from creating or
        // starting the ad is printed and swallowed, so the list is still built.
        if (isOnline()) {
            try {
                loadNativeAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        pauseButton = findViewById(R.id.Pause_ImageButton);
        seekBar = findViewById(R.id.SeekBar);
        Intent intent = getIntent();
        // Null when the launcher set no such extra. The first test checks for null before calling
        // a method on it, and every later test calls equals on the literal, so a null name falls
        // through to the toast without a NullPointerException.
        String category_name = intent.getStringExtra("CATEGORY_NAME");
        // Only this branch ignores case. For example, "Animal" selects the animal clips, while
        // "Children" matches none of the later exact, case-sensitive comparisons and ends at the
        // No Music toast.
        if (category_name != null && category_name.equalsIgnoreCase("animal")) {
            // Each entry takes a display title, two more text fields, a raw audio resource, two
            // drawable ids and, last, the raw resource's name as the file name. The order of the
            // adds is the order of the rows and of the positions a tap reports. This branch adds
            // 34 entries.
            songs.add(new SongInfo("A lot of birds", "Elissa", "2014", R.raw.a_lot_of_birds, R.drawable.music, R.drawable.icon_play, "a_lot_of_birds"));
            songs.add(new SongInfo("Beautiful Evening", "Amr Diab", "2014", R.raw.beautiful_evening, R.drawable.music, R.drawable.icon_play, "beautiful_evening"));
            songs.add(new SongInfo("Bees", "Karmin Solayman", "2014", R.raw.bees, R.drawable.music, R.drawable.icon_play, "bees"));
            songs.add(new SongInfo("Birds Singing", "Assala", "2015", R.raw.birds_singigng, R.drawable.music, R.drawable.icon_play, "birds_singigng"));
            songs.add(new SongInfo("Chicken SMS", "Tamer Hosny", "2014", R.raw.chicken_sms, R.drawable.music, R.drawable.icon_play, "chicken_sms"));
            songs.add(new SongInfo("Chicken Tone", "Nansy Ajram", "2014", R.raw.chicken_tone, R.drawable.music, R.drawable.icon_play, "chicken_tone"));
            songs.add(new SongInfo("Craw Sound", "Inna", "2015", R.raw.craw, R.drawable.music, R.drawable.icon_play, "craw"));
            songs.add(new SongInfo("Cute cat ringtone", "Yara", "2008", R.raw.cute_cat, R.drawable.music, R.drawable.icon_play, "cute_cat"));
            songs.add(new SongInfo("Cute little kitten", "Yara", "2008", R.raw.cute_little_kitten, R.drawable.music, R.drawable.icon_play, "cute_little_kitten"));
            songs.add(new SongInfo("Dog ringtone", "Yara", "2008", R.raw.dog_tone, R.drawable.music, R.drawable.icon_play, "dog_tone"));
            songs.add(new SongInfo("Dogs Choir ringtone", "Yara", "2008", R.raw.dogs_choir, R.drawable.music, R.drawable.icon_play, "dogs_choir"));
            songs.add(new SongInfo("Duck cuak tone", "Yara", "2008", R.raw.duck_cuak, R.drawable.music, R.drawable.icon_play, "duck_cuak"));
            songs.add(new SongInfo("Ducks on the lake", "Yara", "2008", R.raw.ducks_on_the_lake, R.drawable.music, R.drawable.icon_play, "ducks_on_the_lake"));
            songs.add(new SongInfo("Eagle SMS tone", "Yara", "2008", R.raw.eagle_sms, R.drawable.music, R.drawable.icon_play, "eagle_sms"));
            songs.add(new SongInfo("Eagle Sound", "Yara", "2008", R.raw.eagle_sound, R.drawable.music, R.drawable.icon_play, "eagle_sound"));
            songs.add(new SongInfo("Forest Birds singing", "Yara", "2008", R.raw.forest_birds, R.drawable.music, R.drawable.icon_play, "forest_birds"));
            songs.add(new SongInfo("Fox sound tone", "Yara", "2008", R.raw.fox_sound, R.drawable.music, R.drawable.icon_play, "fox_sound"));
            songs.add(new SongInfo("Frogs kriket", "Yara", "2008", R.raw.frogs_kriket, R.drawable.music, R.drawable.icon_play, "frogs_kriket"));
            songs.add(new SongInfo("Horse Sound", "Yara", "2008", R.raw.horse, R.drawable.music, R.drawable.icon_play, "horse"));
            songs.add(new SongInfo("In the chicken house", "Yara", "2008", R.raw.in_the_chiken_house, R.drawable.music, R.drawable.icon_play, "in_the_chiken_house"));
            songs.add(new SongInfo("Jingle bells doggy", "Yara", "2008", R.raw.jingle_bells_doggy, R.drawable.music, R.drawable.icon_play, "jingle_bells_doggy"));
            songs.add(new SongInfo("Kookaburra sound", "Yara", "2008", R.raw.kookaburra_sound, R.drawable.music, R.drawable.icon_play, "kookaburra_sound"));
            songs.add(new SongInfo("Lion SMS tone", "Yara", "2008", R.raw.lion_sms, R.drawable.music, R.drawable.icon_play, "lion_sms"));
            songs.add(new SongInfo("Little chik sound", "Yara", "2008", R.raw.little_chik, R.drawable.music, R.drawable.icon_play, "little_chik"));
            songs.add(new SongInfo("Moo SMS tone", "Yara", "2008", R.raw.moo_sms, R.drawable.music, R.drawable.icon_play, "moo_sms"));
            songs.add(new SongInfo("Owl SMS tone", "Yara", "2008", R.raw.owl_sms, R.drawable.music, R.drawable.icon_play, "owl_sms"));
            songs.add(new SongInfo("Lion roar tone", "Yara", "2008", R.raw.roar, R.drawable.music, R.drawable.icon_play, "roar"));
            songs.add(new SongInfo("Sheep sound ", "Yara", "2008", R.raw.sheep_sound, R.drawable.music, R.drawable.icon_play, "sheep_sound"));
            songs.add(new SongInfo("Bird Twit SMS", "Yara", "2008", R.raw.sms_bird_twit, R.drawable.music, R.drawable.icon_play, "sms_bird_twit"));
            songs.add(new SongInfo("Sqirarel sound", "Yara", "2008", R.raw.squirrel_sound, R.drawable.music, R.drawable.icon_play, "squirrel_sound"));
            songs.add(new SongInfo("Tit bird sound", "Yara", "2008", R.raw.tit_bird, R.drawable.music, R.drawable.icon_play, "tit_bird"));
            songs.add(new SongInfo("Turkeys sound", "Yara", "2008", R.raw.turkeys, R.drawable.music, R.drawable.icon_play, "turkeys"));
            songs.add(new SongInfo("Waterfall birds", "Yara", "2008", R.raw.waterfall_birds, R.drawable.music, R.drawable.icon_play, "waterfall_birds"));
            songs.add(new SongInfo("Whales talking", "Yara", "2008", R.raw.whales_talking, R.drawable.music, R.drawable.icon_play, "whales_talking"));

        } else if ("children".equals(category_name)) {

            // Adds 20 entries for the exact value "children", with the same argument layout as the
            // animal list.
            songs.add(new SongInfo("ABCD ringtone", "Elissa", "2014", R.raw.abcd, R.drawable.music, R.drawable.icon_play, "abcd"));
            songs.add(new SongInfo("Baby Laughing", "Amr Diab", "2014", R.raw.baby_loughing, R.drawable.music, R.drawable.icon_play, "baby_loughing"));
            songs.add(new SongInfo("Baby Music", "Karmin Solayman", "2014", R.raw.baby_music, R.drawable.music, R.drawable.icon_play, "baby_music"));
            songs.add(new SongInfo("Belye Snezhinki", "Assala", "2015", R.raw.belye_snezhinki, R.drawable.music, R.drawable.icon_play, "belye_snezhinki"));
            songs.add(new SongInfo("Christmas baby tone", "Tamer Hosny", "2014", R.raw.chirtmas, R.drawable.music, R.drawable.icon_play, "chirtmas"));
            songs.add(new SongInfo("Cry song tone", "Nansy Ajram", "2014", R.raw.cry_song_freetone, R.drawable.music, R.drawable.icon_play, "cry_song_freetone"));
            songs.add(new SongInfo("Dest baby laughing", "Inna", "2015", R.raw.detskij_smekh, R.drawable.music, R.drawable.icon_play, "detskij_smekh"));
            songs.add(new SongInfo("Go to bed baby", "Yara", "2008", R.raw.go_to_bed, R.drawable.music, R.drawable.icon_play, "go_to_bed"));
            songs.add(new SongInfo("Happy birthday baby", "Yara", "2008", R.raw.happy_birthday, R.drawable.music, R.drawable.icon_play, "happy_birthday"));
            songs.add(new SongInfo("Hello Mummy", "Yara", "2008", R.raw.hello_mummy, R.drawable.music, R.drawable.icon_play, "hello_mummy"));
            songs.add(new SongInfo("I love you sweetie", "Yara", "2008", R.raw.i_love_u_sweetie, R.drawable.music, R.drawable.icon_play, "i_love_u_sweetie"));
            songs.add(new SongInfo("Mama Mama baby", "Yara", "2008", R.raw.mama_mama, R.drawable.music, R.drawable.icon_play, "mama_mama"));
            songs.add(new SongInfo("Music box cutie", "Yara", "2008", R.raw.music_box_cute, R.drawable.music, R.drawable.icon_play, "music_box_cute"));
            songs.add(new SongInfo("Smekh rebenka", "Yara", "2008", R.raw.smekh_rebenka, R.drawable.music, R.drawable.icon_play, "smekh_rebenka"));
            songs.add(new SongInfo("Telephone Poet tone", "Yara", "2008", R.raw.telefon_poet, R.drawable.music, R.drawable.icon_play, "telefon_poet"));
            songs.add(new SongInfo("Tom zherri tone", "Yara", "2008", R.raw.tom_i_dzherri, R.drawable.music, R.drawable.icon_play, "tom_i_dzherri"));
            songs.add(new SongInfo("Turtles baby tone", "Yara", "2008", R.raw.turtles, R.drawable.music, R.drawable.icon_play, "turtles"));
            songs.add(new SongInfo("Twinkle Twinkle", "Yara", "2008", R.raw.twinkle_little_star, R.drawable.music, R.drawable.icon_play, "twinkle_little_star"));
            songs.add(new SongInfo("Wheels on bus", "Yara", "2008", R.raw.wheels_on_bus, R.drawable.music, R.drawable.icon_play, "wheels_on_bus"));
            songs.add(new SongInfo("Whistle twinkle tone", "Yara", "2008", R.raw.whistle_twinkle, R.drawable.music, R.drawable.icon_play, "whistle_twinkle"));

        } else if ("funny".equals(category_name)) {

            // Adds 23 entries for the exact value "funny".
            songs.add(new SongInfo("A ha ha funny", "Elissa", "2014", R.raw.a_ha_ha, R.drawable.music, R.drawable.icon_play, "a_ha_ha"));
            songs.add(new SongInfo("Attention Please", "Amr Diab", "2014", R.raw.attention_please, R.drawable.music, R.drawable.icon_play, "attention_please"));
            songs.add(new SongInfo("Bebe rap funny tone", "Karmin Solayman", "2014", R.raw.bebe_rap, R.drawable.music, R.drawable.icon_play, "bebe_rap"));
            songs.add(new SongInfo("Chicken ringtone funny", "Assala", "2015", R.raw.chicken_ringtone, R.drawable.music, R.drawable.icon_play, "chicken_ringtone"));
            songs.add(new SongInfo("Chiki Chiki Chiki ta", "Tamer Hosny", "2014", R.raw.chiki_chiki_chiki_ta, R.drawable.music, R.drawable.icon_play, "chiki_chiki_chiki_ta"));
            songs.add(new SongInfo("Chiki Pium funny", "Nansy Ajram", "2014", R.raw.chiki_pium, R.drawable.music, R.drawable.icon_play, "chiki_pium"));
            songs.add(new SongInfo("Gromkij Smekh tone", "Nansy Ajram", "2014", R.raw.gromkij_smekh, R.drawable.music, R.drawable.icon_play, "gromkij_smekh"));
            songs.add(new SongInfo("Hi sweetie funny", "Inna", "2015", R.raw.hi_sweetie, R.drawable.music, R.drawable.icon_play, "hi_sweetie"));
            songs.add(new SongInfo("I got a friend", "Yara", "2008", R.raw.i_got_a_friend, R.drawable.music, R.drawable.icon_play, "i_got_a_friend"));
            songs.add(new SongInfo("It's your husband", "Yara", "2008", R.raw.its_your_husband, R.drawable.music, R.drawable.icon_play, "its_your_husband"));
            songs.add(new SongInfo("Kiss Love funny", "Yara", "2008", R.raw.kiss_love, R.drawable.music, R.drawable.icon_play, "kiss_love"));
            songs.add(new SongInfo("Kurinyi Card boss", "Yara", "2008", R.raw.kurinyj_khard_bass, R.drawable.music, R.drawable.icon_play, "kurinyj_khard_bass"));
            songs.add(new SongInfo("Loudy Lollipop", "Yara", "2008", R.raw.loudl_pilibilip, R.drawable.music, R.drawable.icon_play, "loudl_pilibilip"));
            songs.add(new SongInfo("Papa dyru funny", "Yara", "2008", R.raw.papa_dyru, R.drawable.music, R.drawable.icon_play, "papa_dyru"));
            songs.add(new SongInfo("Shake v2 funny", "Yara", "2008", R.raw.smekh_v2, R.drawable.music, R.drawable.icon_play, "smekh_v2"));
            songs.add(new SongInfo("Tin tidin funny", "Yara", "2008", R.raw.tin_tidin, R.drawable.music, R.drawable.icon_play, "tin_tidin"));
            songs.add(new SongInfo("Toy Toy Toy", "Yara", "2008", R.raw.toy_toy_toy, R.drawable.music, R.drawable.icon_play, "toy_toy_toy"));
            songs.add(new SongInfo("Tweet Tweet", "Yara", "2008", R.raw.tweet_tweet, R.drawable.music, R.drawable.icon_play, "tweet_tweet"));
            songs.add(new SongInfo("Twinkle Twinkle funny", "Yara", "2008", R.raw.twinkle_twinkle, R.drawable.music, R.drawable.icon_play, "twinkle_twinkle"));
            songs.add(new SongInfo("Warning Girlfriend", "Yara", "2008", R.raw.warning_girlfriend, R.drawable.music, R.drawable.icon_play, "warning_girlfriend"));
            songs.add(new SongInfo("Wife is calling", "Yara", "2008", R.raw.wife_is_calling, R.drawable.music, R.drawable.icon_play, "wife_is_calling"));
            songs.add(new SongInfo("Your brother calling", "Yara", "2008", R.raw.your_brother_calling, R.drawable.music, R.drawable.icon_play, "your_brother_calling"));
            songs.add(new SongInfo("You have got a call ", "Yara", "2008", R.raw.youve_got_a_call, R.drawable.music, R.drawable.icon_play, "youve_got_a_call"));

        } else if ("notification".equals(category_name)) {

            // Adds 20 entries for the exact value "notification".
            songs.add(new SongInfo("Alarm Clock", "Elissa", "2014", R.raw.alarm_clock, R.drawable.music, R.drawable.icon_play, "alarm_clock"));
            songs.add(new SongInfo("Burr burr burr", "Amr Diab", "2014", R.raw.brbrbrbr, R.drawable.music, R.drawable.icon_play, "brbrbrbr"));
            songs.add(new SongInfo("Dilin SMS tone", "Karmin Solayman", "2014", R.raw.dilin, R.drawable.music, R.drawable.icon_play, "dilin"));
            songs.add(new SongInfo("drum SMS tone", "Assala", "2015", R.raw.drum, R.drawable.music, R.drawable.icon_play, "drum"));
            songs.add(new SongInfo("facebook tone", "Tamer Hosny", "2014", R.raw.facebook, R.drawable.music, R.drawable.icon_play, "facebook"));
            songs.add(new SongInfo("Fairy SMS tone", "Nansy Ajram", "2014", R.raw.fairy, R.drawable.music, R.drawable.icon_play, "fairy"));
            songs.add(new SongInfo("Funny sound SMS tone", "Inna", "2015", R.raw.funny_sound, R.drawable.music, R.drawable.icon_play, "funny_sound"));
            songs.add(new SongInfo("Little bells", "Yara", "2008", R.raw.little_bells, R.drawable.music, R.drawable.icon_play, "little_bells"));
            songs.add(new SongInfo("Magical Sound", "Yara", "2008", R.raw.magical_sound, R.drawable.music, R.drawable.icon_play, "magical_sound"));
            songs.add(new SongInfo("Mummy SMS tone", "Yara", "2008", R.raw.mummy, R.drawable.music, R.drawable.icon_play, "mummy"));
            songs.add(new SongInfo("Never SMS tone", "Yara", "2008", R.raw.never, R.drawable.music, R.drawable.icon_play, "never"));
            songs.add(new SongInfo("Nokian SMS", "Yara", "2008", R.raw.nokian_sms, R.drawable.music, R.drawable.icon_play, "nokian_sms"));
            songs.add(new SongInfo("OY OY SMS", "Yara", "2008", R.raw.oyoy, R.drawable.music, R.drawable.icon_play, "oyoy"));
            songs.add(new SongInfo("Rangers SMS tone", "Yara", "2008", R.raw.rangers, R.drawable.music, R.drawable.icon_play, "rangers"));
            songs.add(new SongInfo("Shorty SMS tone", "Yara", "2008", R.raw.shorty, R.drawable.music, R.drawable.icon_play, "shorty"));
            songs.add(new SongInfo("SMS Popcorn", "Yara", "2008", R.raw.sms_popcorn, R.drawable.music, R.drawable.icon_play, "sms_popcorn"));
            songs.add(new SongInfo("Text message", "Yara", "2008", R.raw.text_msg, R.drawable.music, R.drawable.icon_play, "text_msg"));
            songs.add(new SongInfo("Toy message", "Yara", "2008", R.raw.toy, R.drawable.music, R.drawable.icon_play, "toy"));
            songs.add(new SongInfo("Uh Oh SMS", "Yara", "2008", R.raw.uhoh, R.drawable.music, R.drawable.icon_play, "uhoh"));
            songs.add(new SongInfo("Wow SMS sound", "Yara", "2008", R.raw.wow_sound, R.drawable.music, R.drawable.icon_play, "wow_sound"));

        } else if ("soundeffect".equals(category_name)) {

            // Adds 20 entries for the exact value "soundeffect", written as one word, so
            // "sound_effect" or "soundEffect" would not match.
            songs.add(new SongInfo("Alarm warning sound", "Elissa", "2014", R.raw.alarm_warning_sound, R.drawable.music, R.drawable.icon_play, "alarm_warning_sound"));
            songs.add(new SongInfo("Ambulance Siren Effect", "Yara", "2008", R.raw.sirena_skoroj, R.drawable.music, R.drawable.icon_play, "sirena_skoroj"));
            songs.add(new SongInfo("Beer Sound effect", "Amr Diab", "2014", R.raw.beer_sound, R.drawable.music, R.drawable.icon_play, "beer_sound"));
            songs.add(new SongInfo("Car boost effect", "Karmin Solayman", "2014", R.raw.car_boost, R.drawable.music, R.drawable.icon_play, "car_boost"));
            songs.add(new SongInfo("Church bell effect", "Assala", "2015", R.raw.church_bell, R.drawable.music, R.drawable.icon_play, "church_bell"));
            songs.add(new SongInfo("DTS sound effect", "Tamer Hosny", "2014", R.raw.dts_effect, R.drawable.music, R.drawable.icon_play, "dts_effect"));
            songs.add(new SongInfo("Elektrical Sound", "Nansy Ajram", "2014", R.raw.ehlektrichestvo, R.drawable.music, R.drawable.icon_play, "ehlektrichestvo"));
            songs.add(new SongInfo("Grom effect", "Inna", "2015", R.raw.grom, R.drawable.music, R.drawable.icon_play, "grom"));
            songs.add(new SongInfo("Halloween Sound effect", "Yara", "2008", R.raw.halloween, R.drawable.music, R.drawable.icon_play, "halloween"));
            songs.add(new SongInfo("Lamborghini effect", "Yara", "2008", R.raw.lamborghini, R.drawable.music, R.drawable.icon_play, "lamborghini"));
            songs.add(new SongInfo("Laser shots effect", "Yara", "2008", R.raw.laser_shots, R.drawable.music, R.drawable.icon_play, "laser_shots"));
            songs.add(new SongInfo("Nice effect tone", "Yara", "2008", R.raw.nice_tone, R.drawable.music, R.drawable.icon_play, "nice_tone"));
            songs.add(new SongInfo("Plane effect sound", "Yara", "2008", R.raw.plane, R.drawable.music, R.drawable.icon_play, "plane"));
            songs.add(new SongInfo("Police Siren", "Yara", "2008", R.raw.police_siren_3, R.drawable.music, R.drawable.icon_play, "police_siren_3"));
            songs.add(new SongInfo("Spider sound effect", "Yara", "2008", R.raw.spiderman, R.drawable.music, R.drawable.icon_play, "spiderman"));
            songs.add(new SongInfo("Thunder Lightnings", "Yara", "2008", R.raw.thunder_lightnings, R.drawable.music, R.drawable.icon_play, "thunder_lightnings"));
            songs.add(new SongInfo("Train whistle", "Yara", "2008", R.raw.train_whistle, R.drawable.music, R.drawable.icon_play, "train_whistle"));
            songs.add(new SongInfo("Transfromers Effect", "Yara", "2008", R.raw.transformers, R.drawable.music, R.drawable.icon_play, "transformers"));
            songs.add(new SongInfo("UFO digital Effect", "Yara", "2008", R.raw.ufo, R.drawable.music, R.drawable.icon_play, "ufo"));
            songs.add(new SongInfo("Waves sound effect", "Yara", "2008", R.raw.wawes_sound, R.drawable.music, R.drawable.icon_play, "wawes_sound"));

        } else if ("standard".equals(category_name)) {

            // Adds 28 entries for "standard". In several entries the title differs from the
            // resource name; for example, the title Android 2014 goes with resource android_2013.
            // Code that needs the audio must use resourceId or fileName, not title.
            songs.add(new SongInfo("Airtel Flute", "Elissa", "2014", R.raw.airtel_flute, R.drawable.music, R.drawable.icon_play, "airtel_flute"));
            songs.add(new SongInfo("Android 2014", "Elissa", "2014", R.raw.android_2013, R.drawable.music, R.drawable.icon_play, "android_2013"));
            songs.add(new SongInfo("Android new tone", "Elissa", "2014", R.raw.android_new, R.drawable.music, R.drawable.icon_play, "android_new"));
            songs.add(new SongInfo("Apple crystals", "Elissa", "2014", R.raw.apple_crystals, R.drawable.music, R.drawable.icon_play, "apple_crystals"));
            songs.add(new SongInfo("Emotive Sensation", "Tamer Hosny", "2014", R.raw.emotive_sensation, R.drawable.music, R.drawable.icon_play, "emotive_sensation"));
            songs.add(new SongInfo("Fog on water", "Nansy Ajram", "2014", R.raw.fog_on_water, R.drawable.music, R.drawable.icon_play, "fog_on_water"));
            songs.add(new SongInfo("Galaxy School", "Inna", "2015", R.raw.galaxy_school, R.drawable.music, R.drawable.icon_play, "galaxy_school"));
            songs.add(new SongInfo("Htc around tone", "Yara", "2008", R.raw.htc_around, R.drawable.music, R.drawable.icon_play, "htc_around"));
            songs.add(new SongInfo("Htc Friday tone", "Yara", "2008", R.raw.htc_friday, R.drawable.music, R.drawable.icon_play, "htc_friday"));
            songs.add(new SongInfo("Htc theme tone", "Yara", "2008", R.raw.htc_ringtone, R.drawable.music, R.drawable.icon_play, "htc_ringtone"));
            songs.add(new SongInfo("Huawei Sound tone", "Yara", "2008", R.raw.huawei, R.drawable.music, R.drawable.icon_play, "huawei"));
            songs.add(new SongInfo("iPhone 5 original", "Yara", "2008", R.raw.iphone_5_ringtone, R.drawable.music, R.drawable.icon_play, "iphone_5_ringtone"));
            songs.add(new SongInfo("iPhone standard ringtone", "Yara", "2008", R.raw.iphone_6, R.drawable.music, R.drawable.icon_play, "iphone_6"));
            songs.add(new SongInfo("iPhone mix ringtone", "Yara", "2008", R.raw.iphone_mix, R.drawable.music, R.drawable.icon_play, "iphone_mix"));
            songs.add(new SongInfo("Lenovo theme sound", "Yara", "2008", R.raw.lenovo_suond, R.drawable.music, R.drawable.icon_play, "lenovo_suond"));
            songs.add(new SongInfo("Lollipop triton", "Yara", "2008", R.raw.lolipop_triton, R.drawable.music, R.drawable.icon_play, "lolipop_triton"));
            songs.add(new SongInfo("Low battery", "Yara", "2008", R.raw.low_baterry, R.drawable.music, R.drawable.icon_play, "low_baterry"));
            songs.add(new SongInfo("Lumia ringtone", "Yara", "2008", R.raw.lumia_tone, R.drawable.music, R.drawable.icon_play, "lumia_tone"));
            songs.add(new SongInfo("Microsoft ringtone", "Yara", "2008", R.raw.microsoft, R.drawable.music, R.drawable.icon_play, "microsoft"));
            songs.add(new SongInfo("Noctrnal standrd tone", "Yara", "2008", R.raw.nocturnal, R.drawable.music, R.drawable.icon_play, "nocturnal"));
            songs.add(new SongInfo("Nokia Classic tone", "Yara", "2008", R.raw.nokia_classic, R.drawable.music, R.drawable.icon_play, "nokia_classic"));
            songs.add(new SongInfo("Nokia Glume tone", "Yara", "2008", R.raw.nokia_glume, R.drawable.music, R.drawable.icon_play, "nokia_glume"));
            songs.add(new SongInfo("Over horizone standard", "Yara", "2008", R.raw.over_horizon, R.drawable.music, R.drawable.icon_play, "over_horizon"));
            songs.add(new SongInfo("Sony Breeze ringtone", "Yara", "2008", R.raw.sony_breeze, R.drawable.music, R.drawable.icon_play, "sony_breeze"));
            songs.add(new SongInfo("Soulful standard tone", "Yara", "2008", R.raw.soulful, R.drawable.music, R.drawable.icon_play, "soulful"));
            songs.add(new SongInfo("That way standard", "Yara", "2008", R.raw.that_way, R.drawable.music, R.drawable.icon_play, "that_way"));
            songs.add(new SongInfo("Vertu ringtone", "Yara", "2008", R.raw.vertu_ringtone, R.drawable.music, R.drawable.icon_play, "vertu_ringtone"));
            songs.add(new SongInfo("Veber theme sound", "Yara", "2008", R.raw.viber_sound, R.drawable.music, R.drawable.icon_play, "viber_sound"));

        } else {
            // A category value not listed above, or none at all, leaves songs empty. The screen then
            // shows an empty list, and this short toast is the only feedback.
            Toast.makeText(getApplicationContext(), "No Music", Toast.LENGTH_SHORT).show();
        }
        // Created only after the category branches, so it receives the finished list. With an
        // empty list the ListView just shows no rows.
        SongAdapter songAdapter = new SongAdapter(this, songs);
        // This local variable shadows the field of the same name and is copied into the field on
        // the next line.
        ListView listView = findViewById(R.id.ListView);
        this.listView = listView;
        listView.setAdapter(songAdapter);
        // Click positions are used directly as indexes into songs. That holds only while the
        // adapter shows songs in list order and the ListView has no header rows, since a header
        // would shift every position by one.
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // Read once and used for the extras below, so every value describes the same
                // entry.
                SongInfo songInfo = RM_LibraryActivity.this.songs.get(i);
                // Logs the tapped entry's raw resource id under the tag "file name", which is not
                // the fileName field.
                Log.d("file name", "" + RM_LibraryActivity.this.songs.get(i).resourceId);
                Intent intent = new Intent(RM_LibraryActivity.this.getApplicationContext(), RM_MusicPlayer.class);
                // Despite its key, "pos" carries the raw resource id, not the list position; the
                // position travels under "postions". For example, tapping the third animal row
                // sends R.raw.bees under "pos" and 2 under "postions".
                intent.putExtra("pos", songInfo.resourceId);
                intent.putExtra("filename", songInfo.fileName);
                intent.putExtra("SONGNAME", songInfo.title);
                intent.putExtra("postions", i);
                // Sends the whole category list next to the index above.
                // putParcelableArrayListExtra accepts this list only because SongInfo implements
                // Parcelable.
                intent.putParcelableArrayListExtra("SONGLIST", RM_LibraryActivity.this.songs);
                // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_NEW_TASK
                // alone. This activity is not finished here, unlike in onBackPressed.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RM_LibraryActivity.this.startActivity(intent);
            }
        });
    }
}
