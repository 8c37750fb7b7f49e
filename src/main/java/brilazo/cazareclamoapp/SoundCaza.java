/*
 * Builds a portrait-only menu of game animals and birds: each picture is a tap target that starts
 * one of six sound screens, with an integer under "position" that picks the animal there. onCreate
 * inflates the layout, applies two asset fonts to the captions and headings, loads a page into a
 * transparent WebView when a network is up, and asks for external-storage write access on Android
 * 6.0 and later. onClick maps each picture id to a target class and a position, shows a toast,
 * starts the screen and plays a slide animation. onRequestPermissionsResult shows a message when
 * the storage request is refused.
 */
package brilazo.cazareclamoapp;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The activity registers itself as the single click listener for all 41 pictures, so every tap
 * goes through one onClick switch on the view id.
 */
public class SoundCaza extends AppCompatActivity implements View.OnClickListener {

    /**
     * Starts at 0 and goes up by one on each tap that matches a case in onClick. It is never reset
     * here, and a new instance starts again from 0.
     */
    int contador=0;

    /**
     * Caption and heading views, filled in onCreate. They only get a typeface and have no click
     * listener, so tapping a caption does nothing.
     */
    TextView titulocazamayor, tjabali, tciervo, tcabramontes, tcorzo, tgamo, titulocazamenor, tagachadizacomun;
    TextView tanadefriso, tanadereal, tanadesilbon, tansarcomun, tcercetacomun, tfochacomun, tgaviotapatiamarilla;
    TextView tgaviotareidora, tpatocolorado, tpatocuchara, tporron, tavefria, tbecada, tcodorniz, testornino;
    TextView tpalomatorcaz, ttortolacomun, tzorzalalirrojo, tzorzalcomun, tzorzalcharlo, turraca, tperdiz;
    TextView tgrajilla, tfaisan, tcorneja, tliebre, tzorro, tituloavesfringilidas, tverderon, tjilguero;
    TextView tpardillo, tpinzon, tcanario, tverdecillo, tlugano, tverderonserrano;

    /**
     * Picture views, filled in onCreate. Each one gets this activity as its click listener and has
     * a matching case in onClick. Adding a picture means doing three things together: adding a
     * field here, adding a findViewById line and a setOnClickListener line, and adding a case with
     * its target class and position.
     */
    ImageView jabali, ciervo, cabramontes, corzo, gamo, agachadizacomun, anadefriso, anadereal;
    ImageView anadesilbon, ansarcomun, cercetacomun, fochacomun, gaviotapatiamarilla, gaviotareidora, patocolorado;
    ImageView patocuchara, porron, avefria, becada, codorniz, estornino;
    ImageView palomatorcaz, tortolacomun, zorzalalirrojo, zorzalcomun, zorzalcharlo, urraca, perdiz;
    ImageView grajilla, faisan, corneja, liebre, zorro, verderon, jilguero;
    ImageView pardillo, pinzon, canario, verdecillo, lugano, verderonserrano;


    Intent intent;

    /**
     * Starts false and is set to true only in onKeyDown, just before the activity finishes on the
     * back key.
     */
    public boolean backButton = false;

    /**
     * Lookups, listeners and typefaces all depend on the layout set first, so setContentView must
     * stay ahead of every findViewById call below. The permission check runs last, so the menu is
     * already built when the system dialog shows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout. A missing id makes findViewById
        // return null, and the setOnClickListener or setTypeface call that follows then throws
        // NullPointerException.
        setContentView(R.layout.soundcaza);

        // Locks the screen to portrait, so a rotation does not recreate the activity and reset
        // contador.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Ties the hardware volume keys to the media stream while this screen is in front, rather
        // than the ringer or another stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);// boton volumen solo afecta a sonido

    /*
    Tipografia
    */
        Typeface tf= Typeface.createFromAsset(getAssets(), "fonts/Hueca.ttf");
        // tf is used for the animal captions and titulos for the three section headings. Both are
        // read once from the APK assets folder, so these paths must match files packaged under
        // assets.
        Typeface titulos= Typeface.createFromAsset(getAssets(), "fonts/snoopy.ttf");

        // Declared final and kept as a local, so the page is reachable only through the view
        // hierarchy after onCreate returns.
        final WebView mWebView = (WebView) findViewById(R.id.analytics);
        // JavaScript is turned on so the loaded page can run its scripts, and zoom is turned off
        // because the view is not meant for the user to interact with.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(false);
        // A colour of all zero in ARGB is fully transparent, so the WebView shows no background of
        // its own over the layout.
        mWebView.setBackgroundColor(0x00000000);

        // The load is tried only when isOnline reports a network that is connected or connecting.
        // Offline, the WebView stays empty and no error is shown.
        if(isOnline())
            mWebView.loadUrl("http://app.example/cazareclamo/contador/analytics.php");

        // Pictures for the big-game section. Their tap targets are InterfazSonidosMayor.
        jabali = (ImageView) this.findViewById(R.id.jabali);
        ciervo = (ImageView) this.findViewById(R.id.ciervo);
        cabramontes = (ImageView) this.findViewById(R.id.cabramontes);
        corzo = (ImageView) this.findViewById(R.id.corzo);
        gamo = (ImageView) this.findViewById(R.id.gamo);

        // Pictures for the first small-game group, all routed to InterfazSonidosMenor1 with
        // positions 0 to 11.
        agachadizacomun = (ImageView) this.findViewById(R.id.agachadizacomun);
        anadefriso = (ImageView) this.findViewById(R.id.anadefriso);
        anadereal= (ImageView) this.findViewById(R.id.anadereal);
        anadesilbon= (ImageView) this.findViewById(R.id.anadesilbon);
        ansarcomun = (ImageView) this.findViewById(R.id.ansarcomun);
        cercetacomun = (ImageView) this.findViewById(R.id.cercetacomun);
        fochacomun = (ImageView) this.findViewById(R.id.fochacomun);
        gaviotapatiamarilla = (ImageView) this.findViewById(R.id.gaviotapatiamarilla);
        gaviotareidora = (ImageView) this.findViewById(R.id.gaviotareidora);
        patocolorado = (ImageView) this.findViewById(R.id.patocolorado);
        patocuchara = (ImageView) this.findViewById(R.id.patocuchara);
        porron = (ImageView) this.findViewById(R.id.porron);

        // In this block, avefria through zorzalcomun go to InterfazSonidosMenor2. zorzalcharlo
        // goes to InterfazSonidosMenor3 at position 5, even though it is grouped here.
        avefria = (ImageView) this.findViewById(R.id.avefria);
        becada = (ImageView) this.findViewById(R.id.becada);
        codorniz = (ImageView) this.findViewById(R.id.codorniz);
        estornino = (ImageView) this.findViewById(R.id.estornino);
        palomatorcaz = (ImageView) this.findViewById(R.id.palomatorcaz);
        tortolacomun = (ImageView) this.findViewById(R.id.tortolacomun);
        zorzalalirrojo = (ImageView) this.findViewById(R.id.zorzalalirrojo);
        zorzalcomun = (ImageView) this.findViewById(R.id.zorzalcomun);
        zorzalcharlo= (ImageView) this.findViewById(R.id.zorzalcharlo);

        // urraca, perdiz, grajilla, faisan and corneja go to InterfazSonidosMenor3. liebre and
        // zorro go to InterfazSonidosMenor4.
        urraca = (ImageView) this.findViewById(R.id.urraca);
        perdiz = (ImageView) this.findViewById(R.id.perdiz);
        grajilla = (ImageView) this.findViewById(R.id.grajilla);
        faisan = (ImageView) this.findViewById(R.id.faisan);
        corneja= (ImageView) this.findViewById(R.id.corneja);
        liebre = (ImageView) this.findViewById(R.id.liebre);
        zorro = (ImageView) this.findViewById(R.id.zorro);

        // Finch pictures, all routed to InterfazSonidosFringilidas with positions 0 to 7.
        verderon= (ImageView) this.findViewById(R.id.verderon);
        jilguero= (ImageView) this.findViewById(R.id.jilguero);
        pardillo= (ImageView) this.findViewById(R.id.pardillo);
        pinzon= (ImageView) this.findViewById(R.id.pinzon);
        canario= (ImageView) this.findViewById(R.id.canario);
        verdecillo= (ImageView) this.findViewById(R.id.verdecillo);
        lugano= (ImageView) this.findViewById(R.id.lugano);
        verderonserrano= (ImageView) this.findViewById(R.id.verderonserrano);

        // The three section headings are titulocazamayor here, titulocazamenor and
        // tituloavesfringilidas. Each gets the titulos typeface instead of tf.
        titulocazamayor = (TextView) findViewById(R.id.tit_cazamayor);

        tjabali = (TextView) findViewById(R.id.text_jabali);
        tciervo = (TextView) findViewById(R.id.text_ciervo);
        tcabramontes = (TextView) findViewById(R.id.text_cabramontes);
        tcorzo = (TextView) findViewById(R.id.text_corzo);
        tgamo = (TextView) findViewById(R.id.text_gamo);

        titulocazamenor = (TextView) findViewById(R.id.tit_cazamenor);

        tagachadizacomun = (TextView) findViewById(R.id.text_agachadizacomun);
        tanadefriso = (TextView) findViewById(R.id.text_anadefriso);
        tanadereal = (TextView) findViewById(R.id.text_anadereal);
        tanadesilbon = (TextView) findViewById(R.id.text_anadesilbon);
        tansarcomun = (TextView) findViewById(R.id.text_ansarcomun);
        tcercetacomun = (TextView) findViewById(R.id.text_cercetacomun);
        tfochacomun = (TextView) findViewById(R.id.text_fochacomun);
        tgaviotapatiamarilla = (TextView) findViewById(R.id.text_gaviotapatiamarilla);
        tgaviotareidora = (TextView) findViewById(R.id.text_gaviotareidora);
        tpatocolorado = (TextView) findViewById(R.id.text_patocolorado);
        tpatocuchara = (TextView) findViewById(R.id.text_patocuchara);
        tporron = (TextView) findViewById(R.id.text_porron);

        tavefria = (TextView) findViewById(R.id.text_avefria);
        tbecada= (TextView) findViewById(R.id.text_becada);
        tcodorniz= (TextView) findViewById(R.id.text_codorniz);
        testornino= (TextView) findViewById(R.id.text_estornino);
        tpalomatorcaz= (TextView) findViewById(R.id.text_palomatorcaz);
        ttortolacomun= (TextView) findViewById(R.id.text_tortolacomun);
        tzorzalalirrojo= (TextView) findViewById(R.id.text_zorzalalirrojo);
        tzorzalcomun= (TextView) findViewById(R.id.text_zorzalcomun);
        tzorzalcharlo= (TextView) findViewById(R.id.text_zorzalcharlo);

        turraca= (TextView) findViewById(R.id.text_urraca);
        tperdiz= (TextView) findViewById(R.id.text_perdiz);
        tgrajilla = (TextView) findViewById(R.id.text_grajilla);
        tfaisan = (TextView) findViewById(R.id.text_faisan);
        tcorneja= (TextView) findViewById(R.id.text_corneja);
        tliebre= (TextView) findViewById(R.id.text_liebre);
        tzorro= (TextView) findViewById(R.id.text_zorro);

        tituloavesfringilidas = (TextView) findViewById(R.id.tit_avesfringilidas);

        tverderon= (TextView) findViewById(R.id.text_verderon);
        tjilguero= (TextView) findViewById(R.id.text_jilguero);
        tpardillo= (TextView) findViewById(R.id.text_pardillo);
        tpinzon= (TextView) findViewById(R.id.text_pinzon);
        tcanario= (TextView) findViewById(R.id.text_canario);
        tverdecillo= (TextView) findViewById(R.id.text_verdecillo);
        tlugano= (TextView) findViewById(R.id.text_lugano);
        tverderonserrano= (TextView) findViewById(R.id.text_verderonserrano);

        // Each picture gets the same listener, which is this activity. onClick then tells them
        // apart by view id, so a picture added to the layout without a line here will not respond
        // to taps.
        jabali.setOnClickListener(this);
        ciervo.setOnClickListener(this);
        cabramontes.setOnClickListener(this);
        corzo.setOnClickListener(this);
        gamo.setOnClickListener(this);
        agachadizacomun.setOnClickListener(this);
        anadefriso.setOnClickListener(this);
        anadereal.setOnClickListener(this);
        anadesilbon.setOnClickListener(this);
        ansarcomun.setOnClickListener(this);
        cercetacomun.setOnClickListener(this);
        fochacomun.setOnClickListener(this);
        gaviotapatiamarilla.setOnClickListener(this);
        gaviotareidora.setOnClickListener(this);
        patocolorado.setOnClickListener(this);
        patocuchara.setOnClickListener(this);
        porron.setOnClickListener(this);
        avefria.setOnClickListener(this);
        becada.setOnClickListener(this);
        codorniz.setOnClickListener(this);
        estornino.setOnClickListener(this);
        palomatorcaz.setOnClickListener(this);
        tortolacomun.setOnClickListener(this);
        zorzalalirrojo.setOnClickListener(this);
        zorzalcomun.setOnClickListener(this);
        zorzalcharlo.setOnClickListener(this);
        urraca.setOnClickListener(this);
        perdiz.setOnClickListener(this);
        grajilla.setOnClickListener(this);
        faisan.setOnClickListener(this);
        corneja.setOnClickListener(this);
        liebre.setOnClickListener(this);
        zorro.setOnClickListener(this);
        verderon.setOnClickListener(this);
        jilguero.setOnClickListener(this);
        pardillo.setOnClickListener(this);

        pinzon.setOnClickListener(this);
        canario.setOnClickListener(this);
        verdecillo.setOnClickListener(this);
        lugano.setOnClickListener(this);
        verderonserrano.setOnClickListener(this);

        // Headings use titulos and every caption uses tf. The two typeface objects are shared by
        // all the views, not created once per view.
        titulocazamayor.setTypeface(titulos);

        tjabali.setTypeface(tf);
        tciervo.setTypeface(tf);
        tcabramontes.setTypeface(tf);
        tcorzo.setTypeface(tf);
        tgamo.setTypeface(tf);

        titulocazamenor.setTypeface(titulos);

        tagachadizacomun.setTypeface(tf);
        tanadefriso.setTypeface(tf);
        tanadereal.setTypeface(tf);
        tanadesilbon.setTypeface(tf);
        tansarcomun.setTypeface(tf);
        tcercetacomun.setTypeface(tf);
        tfochacomun.setTypeface(tf);
        tgaviotapatiamarilla.setTypeface(tf);
        tgaviotareidora.setTypeface(tf);
        tpatocolorado.setTypeface(tf);
        tpatocuchara.setTypeface(tf);
        tporron.setTypeface(tf);

        tavefria.setTypeface(tf);
        tbecada.setTypeface(tf);
        tcodorniz.setTypeface(tf);
        testornino.setTypeface(tf);
        tpalomatorcaz.setTypeface(tf);

        ttortolacomun.setTypeface(tf);
        tzorzalalirrojo.setTypeface(tf);
        tzorzalcomun.setTypeface(tf);
        tzorzalcharlo.setTypeface(tf);

        turraca.setTypeface(tf);
        tperdiz.setTypeface(tf);
        tgrajilla.setTypeface(tf);
        tfaisan.setTypeface(tf);
        tcorneja.setTypeface(tf);
        tliebre.setTypeface(tf);
        tzorro.setTypeface(tf);

        tituloavesfringilidas.setTypeface(titulos);


        tverderon.setTypeface(tf);
        tjilguero.setTypeface(tf);
        tpardillo.setTypeface(tf);
        tpinzon.setTypeface(tf);
        tcanario.setTypeface(tf);
        tverdecillo.setTypeface(tf);
        tlugano.setTypeface(tf);
        tverderonserrano.setTypeface(tf);

        // checkSelfPermission on Activity exists only from API 23, and older systems grant
        // manifest permissions at install time. That is why the runtime check sits behind the SDK
        // test.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // pedir permiso de escritura
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 124 must stay the same as the case in onRequestPermissionsResult,
                // or the refusal message will never be shown.
                askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 124);
            }
        }
    }

    /**
     * Each case follows the same order: bump contador, put the position in a new Bundle, aim an
     * explicit Intent at the group's sound screen, show the animal's toast, start the screen, and
     * set the transition. A view id with no case falls through the switch and does nothing.
     */
    @Override
    public void onClick(View v) {
        // These locals are declared for every species at the top of the method, but each case only
        // assigns and uses its own pair.
        Bundle bjabali, bciervo, bcabra, bcorzo, bgamo, bzorro;
        Intent intentjabali, intentciervo, intentcabra, intentcorzo, intentgamo, intentzorro;
        Bundle bagachadizacomun, banadefriso, banadereal, banadesilbon, bansarcomun, bcercetacomun, bfochacomun, bgaviotapatiamarilla, bgaviotareidora, bpatocolorado, bpatocuchara, bporron;
        Intent intentagachadizacomun, intentanadefriso, intentanadereal, intentanadesilbon, intentansarcomun, intentcercetacomun, intentfochacomun, intentgaviotapatiamarilla, intentgaviotareidora, intentpatocolorado, intentpatocuchara, intentporron;
        Bundle bavefria, bbecada, bcodorniz, bestornino, bpalomatorcaz, btortolacomun, bzorzalalirrojo, bzorzalcomun, bzorzalcharlo;
        Intent intentavefria, intentbecada, intentcodorniz, intentestornino, intentpalomatorcaz, intenttortolacomun, intentzorzalalirrojo, intentzorzalcomun, intentzorzalcharlo;
        Bundle burraca, bperdiz, bgrajilla, bfaisan, bcorneja, bliebre;
        Intent intenturraca, intentperdiz, intentgrajilla, intentfaisan, intentcorneja, intentliebre;
        Bundle bverderon, bpardillo, bjilguero, bpinzon, bcanario, bverdecillo, blugano, bverderonserrano;
        Intent intentverderon, intentpardillo, intentjilguero, intentpinzon, intentcanario, intentverdecillo, intentlugano, intentverderonserrano;

        // Switching on R.id constants only compiles where resource ids are constant expressions,
        // which is the case in an application module.
        switch (v.getId()){
            // Big game goes to InterfazSonidosMayor. The positions are jabali 0, ciervo 1, corzo
            // 2, cabramontes 3 and gamo 4. These follow a different order from the layout, where
            // cabramontes comes before corzo.
            case R.id.jabali: {
                contador = contador+1;
                bjabali = new Bundle();
                // The key "position" with an int value is what the started screen receives through
                // its Intent extras. Each target class uses its own numbering starting at 0.
                bjabali.putInt("position", 0);
                // An explicit Intent names the class directly, so the target must be declared in
                // the manifest or startActivity throws ActivityNotFoundException.
                intentjabali= new Intent(this, InterfazSonidosMayor.class);
                intentjabali.putExtras(bjabali);
                // The application context is used for the toast, so the toast does not hold a
                // reference to this activity while the new screen starts.
                Toast.makeText(getApplicationContext(), getString(R.string.toast_jabali), Toast.LENGTH_SHORT).show();
                startActivity(intentjabali);
                // This call must come right after startActivity to replace the default animation.
                // The first argument is the enter animation for the new screen and the second is
                // the exit animation for this one.
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            // ciervo uses the same target class as jabali but position 1. Two pictures only share
            // a position when their target classes differ.
            case R.id.ciervo: {
                contador = contador+1;
                bciervo = new Bundle();
                bciervo.putInt("position", 1);
                intentciervo= new Intent(this, InterfazSonidosMayor.class);
                intentciervo.putExtras(bciervo);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_ciervo), Toast.LENGTH_SHORT).show();
                startActivity(intentciervo);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            // cabramontes takes position 3 and corzo, below, takes position 2. Swapping these
            // values would open the other animal's sound screen.
            case R.id.cabramontes: {
                contador = contador+1;
                bcabra = new Bundle();
                bcabra.putInt("position", 3);
                intentcabra= new Intent(this, InterfazSonidosMayor.class);
                intentcabra.putExtras(bcabra);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_cabramontes), Toast.LENGTH_SHORT).show();
                startActivity(intentcabra);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            // corzo is the third entry in InterfazSonidosMayor, at position 2.
            case R.id.corzo: {
                contador = contador+1;
                bcorzo = new Bundle();
                bcorzo.putInt("position", 2);
                intentcorzo= new Intent(this, InterfazSonidosMayor.class);
                intentcorzo.putExtras(bcorzo);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_corzo), Toast.LENGTH_SHORT).show();
                startActivity(intentcorzo);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            case R.id.gamo: {
                contador = contador+1;
                bgamo = new Bundle();
                bgamo.putInt("position", 4);
                intentgamo= new Intent(this, InterfazSonidosMayor.class);
                intentgamo.putExtras(bgamo);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_gamo), Toast.LENGTH_SHORT).show();
                startActivity(intentgamo);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            // zorro is handled among the big-game cases here, but it opens InterfazSonidosMenor4
            // at position 1. liebre is at position 0 of the same screen.
            case R.id.zorro: {
                contador = contador+1;
                bzorro = new Bundle();
                bzorro.putInt("position", 1);
                intentzorro= new Intent(this, InterfazSonidosMenor4.class);
                intentzorro.putExtras(bzorro);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_zorro), Toast.LENGTH_SHORT).show();
                startActivity(intentzorro);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            // InterfazSonidosMenor1 takes the twelve waterfowl and related birds. Its positions
            // follow the field order: agachadizacomun 0, anadefriso 1, anadereal 2, anadesilbon 3,
            // ansarcomun 4, cercetacomun 5, fochacomun 6, gaviotapatiamarilla 7, gaviotareidora 8,
            // patocolorado 9, patocuchara 10 and porron 11.
            case R.id.agachadizacomun: {
                contador = contador+1;
                bagachadizacomun = new Bundle();
                bagachadizacomun.putInt("position", 0);//agachadiza
                intentagachadizacomun= new Intent(this, InterfazSonidosMenor1.class);
                intentagachadizacomun.putExtras(bagachadizacomun);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_agachadizacomun), Toast.LENGTH_SHORT).show();
                startActivity(intentagachadizacomun);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            // The cases for this screen are not written in position order, so anadereal at 2 comes
            // here, ahead of anadefriso at 1.
            case R.id.anadereal: {
                contador = contador+1;
                banadereal = new Bundle();
                banadereal.putInt("position", 2);
                intentanadereal= new Intent(this, InterfazSonidosMenor1.class);
                intentanadereal.putExtras(banadereal);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_anadereal), Toast.LENGTH_SHORT).show();
                startActivity(intentanadereal);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            case R.id.ansarcomun: {
                contador = contador+1;
                bansarcomun = new Bundle();
                bansarcomun.putInt("position", 4);
                intentansarcomun= new Intent(this, InterfazSonidosMenor1.class);
                intentansarcomun.putExtras(bansarcomun);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_ansarcomun), Toast.LENGTH_SHORT).show();
                startActivity(intentansarcomun);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            // fochacomun sits at position 6, between cercetacomun at 5 and gaviotapatiamarilla at
            // 7.
            case R.id.fochacomun: {
                contador = contador+1;
                bfochacomun = new Bundle();
                bfochacomun.putInt("position", 6);
                intentfochacomun= new Intent(this, InterfazSonidosMenor1.class);
                intentfochacomun.putExtras(bfochacomun);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_fochacomun), Toast.LENGTH_SHORT).show();
                startActivity(intentfochacomun);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            case R.id.gaviotareidora: {
                contador = contador+1;
                bgaviotareidora = new Bundle();
                bgaviotareidora.putInt("position", 8);
                intentgaviotareidora= new Intent(this, InterfazSonidosMenor1.class);
                intentgaviotareidora.putExtras(bgaviotareidora);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_gaviotareidora), Toast.LENGTH_SHORT).show();
                startActivity(intentgaviotareidora);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            case R.id.patocuchara: {
                contador = contador+1;
                bpatocuchara = new Bundle();
                bpatocuchara.putInt("position", 10);
                intentpatocuchara= new Intent(this, InterfazSonidosMenor1.class);
                intentpatocuchara.putExtras(bpatocuchara);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_patocuchara), Toast.LENGTH_SHORT).show();
                startActivity(intentpatocuchara);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            // InterfazSonidosMenor2 positions are avefria 0, becada 1, codorniz 2, estornino 3,
            // palomatorcaz 4, tortolacomun 5, zorzalalirrojo 6 and zorzalcomun 7, eight entries in
            // all.
            case R.id.avefria: {
                contador = contador+1;
                bavefria = new Bundle();
                bavefria.putInt("position", 0);
                intentavefria= new Intent(this, InterfazSonidosMenor2.class);
                intentavefria.putExtras(bavefria);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_avefria), Toast.LENGTH_SHORT).show();
                startActivity(intentavefria);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            case R.id.codorniz: {
                contador = contador+1;
                bcodorniz = new Bundle();
                bcodorniz.putInt("position", 2);
                intentcodorniz= new Intent(this, InterfazSonidosMenor2.class);
                intentcodorniz.putExtras(bcodorniz);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_codorniz), Toast.LENGTH_SHORT).show();
                startActivity(intentcodorniz);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            case R.id.palomatorcaz: {
                contador = contador+1;
                bpalomatorcaz = new Bundle();
                bpalomatorcaz.putInt("position", 4);
                intentpalomatorcaz= new Intent(this, InterfazSonidosMenor2.class);
                intentpalomatorcaz.putExtras(bpalomatorcaz);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_palomatorcaz), Toast.LENGTH_SHORT).show();
                startActivity(intentpalomatorcaz);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            case R.id.zorzalalirrojo: {
                contador = contador+1;
                bzorzalalirrojo = new Bundle();
                bzorzalalirrojo.putInt("position", 6);
                intentzorzalalirrojo= new Intent(this, InterfazSonidosMenor2.class);
                intentzorzalalirrojo.putExtras(bzorzalalirrojo);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_zorzalalirrojo), Toast.LENGTH_SHORT).show();
                startActivity(intentzorzalalirrojo);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            // zorzalcharlo goes to InterfazSonidosMenor3 at position 5, not to
            // InterfazSonidosMenor2 like the other thrushes. That makes it the last of the six
            // Menor3 entries.
            case R.id.zorzalcharlo: {
                contador = contador+1;
                bzorzalcharlo = new Bundle();
                bzorzalcharlo.putInt("position", 5);
                intentzorzalcharlo= new Intent(this, InterfazSonidosMenor3.class);
                intentzorzalcharlo.putExtras(bzorzalcharlo);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_zorzalcharlo), Toast.LENGTH_SHORT).show();
                startActivity(intentzorzalcharlo);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            // InterfazSonidosMenor3 positions are corneja 0, faisan 1, grajilla 2, perdiz 3,
            // urraca 4 and zorzalcharlo 5.
            case R.id.perdiz: {
                contador = contador+1;
                bperdiz = new Bundle();
                bperdiz.putInt("position", 3);
                intentperdiz= new Intent(this, InterfazSonidosMenor3.class);
                intentperdiz.putExtras(bperdiz);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_perdiz), Toast.LENGTH_SHORT).show();
                startActivity(intentperdiz);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            case R.id.faisan: {
                contador = contador+1;
                bfaisan = new Bundle();
                bfaisan.putInt("position", 1);
                intentfaisan= new Intent(this, InterfazSonidosMenor3.class);
                intentfaisan.putExtras(bfaisan);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_faisan), Toast.LENGTH_SHORT).show();
                startActivity(intentfaisan);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            // liebre is position 0 of InterfazSonidosMenor4, the two-entry screen it shares with
            // zorro.
            case R.id.liebre: {
                contador = contador+1;
                bliebre = new Bundle();
                bliebre.putInt("position", 0);
                intentliebre= new Intent(this, InterfazSonidosMenor4.class);
                intentliebre.putExtras(bliebre);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_liebre), Toast.LENGTH_SHORT).show();
                startActivity(intentliebre);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            // anadefriso is position 1 of InterfazSonidosMenor1, so an index of 1 means a
            // different animal in Menor1 than in the other target classes.
            case R.id.anadefriso: {
                contador = contador+1;
                banadefriso = new Bundle();
                banadefriso.putInt("position", 1);
                intentanadefriso= new Intent(this, InterfazSonidosMenor1.class);
                intentanadefriso.putExtras(banadefriso);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_anadefriso), Toast.LENGTH_SHORT).show();
                startActivity(intentanadefriso);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            case R.id.anadesilbon: {
                contador = contador+1;
                banadesilbon = new Bundle();
                banadesilbon.putInt("position", 3);
                intentanadesilbon= new Intent(this, InterfazSonidosMenor1.class);
                intentanadesilbon.putExtras(banadesilbon);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_anadesilbon), Toast.LENGTH_SHORT).show();
                startActivity(intentanadesilbon);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            case R.id.cercetacomun: {
                contador = contador+1;
                bcercetacomun = new Bundle();
                bcercetacomun.putInt("position", 5);
                intentcercetacomun= new Intent(this, InterfazSonidosMenor1.class);
                intentcercetacomun.putExtras(bcercetacomun);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_cercetacomun), Toast.LENGTH_SHORT).show();
                startActivity(intentcercetacomun);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            case R.id.gaviotapatiamarilla: {
                contador = contador+1;
                bgaviotapatiamarilla = new Bundle();
                bgaviotapatiamarilla.putInt("position", 7);
                intentgaviotapatiamarilla= new Intent(this, InterfazSonidosMenor1.class);
                intentgaviotapatiamarilla.putExtras(bgaviotapatiamarilla);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_gaviotapatiamarilla), Toast.LENGTH_SHORT).show();
                startActivity(intentgaviotapatiamarilla);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            case R.id.patocolorado: {
                contador = contador+1;
                bpatocolorado = new Bundle();
                bpatocolorado.putInt("position", 9);
                intentpatocolorado= new Intent(this, InterfazSonidosMenor1.class);
                intentpatocolorado.putExtras(bpatocolorado);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_patocolorado), Toast.LENGTH_SHORT).show();
                startActivity(intentpatocolorado);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            case R.id.porron: {
                contador = contador+1;
                bporron = new Bundle();
                bporron.putInt("position", 11);
                intentporron= new Intent(this, InterfazSonidosMenor1.class);
                intentporron.putExtras(bporron);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_porron), Toast.LENGTH_SHORT).show();
                startActivity(intentporron);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            // becada is position 1 of InterfazSonidosMenor2, and estornino at 3 and tortolacomun
            // at 5 follow. Together these fill the odd indices that the earlier Menor2 cases leave
            // open.
            case R.id.becada: {
                contador = contador+1;
                bbecada = new Bundle();
                bbecada.putInt("position", 1);
                intentbecada= new Intent(this, InterfazSonidosMenor2.class);
                intentbecada.putExtras(bbecada);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_becada), Toast.LENGTH_SHORT).show();
                startActivity(intentbecada);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            case R.id.estornino: {
                contador = contador+1;
                bestornino = new Bundle();
                bestornino.putInt("position", 3);
                intentestornino= new Intent(this, InterfazSonidosMenor2.class);
                intentestornino.putExtras(bestornino);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_estornino), Toast.LENGTH_SHORT).show();
                startActivity(intentestornino);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            case R.id.tortolacomun: {
                contador = contador+1;
                btortolacomun = new Bundle();
                btortolacomun.putInt("position", 5);
                intenttortolacomun= new Intent(this, InterfazSonidosMenor2.class);
                intenttortolacomun.putExtras(btortolacomun);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_tortolacomun), Toast.LENGTH_SHORT).show();
                startActivity(intenttortolacomun);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            case R.id.zorzalcomun: {
                contador = contador+1;
                bzorzalcomun = new Bundle();
                bzorzalcomun.putInt("position", 7);
                intentzorzalcomun= new Intent(this, InterfazSonidosMenor2.class);
                intentzorzalcomun.putExtras(bzorzalcomun);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_zorzalcomun), Toast.LENGTH_SHORT).show();
                startActivity(intentzorzalcomun);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            // urraca is position 4 of InterfazSonidosMenor3, after perdiz at 3 and before
            // zorzalcharlo at 5.
            case R.id.urraca: {
                contador = contador+1;
                burraca = new Bundle();
                burraca.putInt("position", 4);
                intenturraca= new Intent(this, InterfazSonidosMenor3.class);
                intenturraca.putExtras(burraca);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_urraca), Toast.LENGTH_SHORT).show();
                startActivity(intenturraca);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            case R.id.grajilla: {
                contador = contador+1;
                bgrajilla = new Bundle();
                bgrajilla.putInt("position", 2);
                intentgrajilla= new Intent(this, InterfazSonidosMenor3.class);
                intentgrajilla.putExtras(bgrajilla);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_grajilla), Toast.LENGTH_SHORT).show();
                startActivity(intentgrajilla);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            // corneja is position 0 of InterfazSonidosMenor3.
            case R.id.corneja: {
                contador = contador+1;
                bcorneja = new Bundle();
                bcorneja.putInt("position", 0);
                intentcorneja= new Intent(this, InterfazSonidosMenor3.class);
                intentcorneja.putExtras(bcorneja);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_corneja), Toast.LENGTH_SHORT).show();
                startActivity(intentcorneja);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
            // InterfazSonidosFringilidas positions are verderon 0, jilguero 1, pardillo 2, pinzon
            // 3, canario 4, verdecillo 5, lugano 6 and verderonserrano 7. The even indices come
            // first and the odd ones after.
            case R.id.verderon: {
                contador = contador+1;
                bverderon = new Bundle();
                bverderon.putInt("position", 0);
                intentverderon= new Intent(this, InterfazSonidosFringilidas.class);
                intentverderon.putExtras(bverderon);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_verderon), Toast.LENGTH_SHORT).show();
                startActivity(intentverderon);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }

            case R.id.pardillo: {
                contador = contador+1;
                bpardillo = new Bundle();
                bpardillo.putInt("position", 2);
                intentpardillo= new Intent(this, InterfazSonidosFringilidas.class);
                intentpardillo.putExtras(bpardillo);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_pardillo), Toast.LENGTH_SHORT).show();
                startActivity(intentpardillo);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }

            case R.id.canario: {
                contador = contador+1;
                bcanario = new Bundle();
                bcanario.putInt("position", 4);
                intentcanario= new Intent(this, InterfazSonidosFringilidas.class);
                intentcanario.putExtras(bcanario);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_canario), Toast.LENGTH_SHORT).show();
                startActivity(intentcanario);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }

            case R.id.lugano: {
                contador = contador+1;
                blugano = new Bundle();
                blugano.putInt("position", 6);
                intentlugano= new Intent(this, InterfazSonidosFringilidas.class);
                intentlugano.putExtras(blugano);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_lugano), Toast.LENGTH_SHORT).show();
                startActivity(intentlugano);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }

            // jilguero is position 1 of InterfazSonidosFringilidas, between verderon at 0 and
            // pardillo at 2.
            case R.id.jilguero: {
                contador = contador+1;
                bjilguero = new Bundle();
                bjilguero.putInt("position", 1);
                intentjilguero= new Intent(this, InterfazSonidosFringilidas.class);
                intentjilguero.putExtras(bjilguero);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_jilguero), Toast.LENGTH_SHORT).show();
                startActivity(intentjilguero);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }

            case R.id.pinzon: {
                contador = contador+1;
                bpinzon = new Bundle();
                bpinzon.putInt("position", 3);
                intentpinzon= new Intent(this, InterfazSonidosFringilidas.class);
                intentpinzon.putExtras(bpinzon);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_pinzon), Toast.LENGTH_SHORT).show();
                startActivity(intentpinzon);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }

            case R.id.verdecillo: {
                contador = contador+1;
                bverdecillo = new Bundle();
                bverdecillo.putInt("position", 5);
                intentverdecillo= new Intent(this, InterfazSonidosFringilidas.class);
                intentverdecillo.putExtras(bverdecillo);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_verdecillo), Toast.LENGTH_SHORT).show();
                startActivity(intentverdecillo);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }

            // verderonserrano is the highest finch index at 7, making eight finch entries from 0
            // to 7.
            case R.id.verderonserrano: {
                contador = contador+1;
                bverderonserrano = new Bundle();
                bverderonserrano.putInt("position", 7);
                intentverderonserrano= new Intent(this, InterfazSonidosFringilidas.class);
                intentverderonserrano.putExtras(bverderonserrano);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_verderonserrano), Toast.LENGTH_SHORT).show();
                startActivity(intentverderonserrano);
                overridePendingTransition(R.anim.fuera, R.anim.dentro);
                break;
            }
        }
    }//onclick

    /**
     * Reports true when the system has an active default network that is connected or still
     * connecting. It is called only from onCreate to decide whether the WebView page loads.
     */
    public boolean isOnline(){
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, for example in
        // airplane mode. The null test on the next line is what keeps the method from throwing
        // then.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Counting the connecting state as online means the page load can start before the link is
        // fully up, in which case it may fail without a message.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * The back key is handled here instead of through the default behaviour: it sets the flag and
     * finishes. Every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Starts true, so the back key is reported as consumed and is not passed on once finish
        // has been called.
        boolean bReturn = true;
        // Only KEYCODE_BACK is caught here, and on every key-down event for it, so a held key can
        // call finish more than once on the same instance.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            backButton = true;
            finish();
        }
        else {
            // For any other key the superclass decides, so volume keys still reach the media
            // stream chosen in onCreate.
            bReturn = super.onKeyDown(keyCode, event);
        }
        return bReturn;
    }

    /**
     * The system calls this with the result of the runtime request made from onCreate. Only
     * request code 124 is acted on.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // A refusal only produces a toast, and nothing here disables features or asks again.
            // The check runs again on the next onCreate.
            case 124:
                // Si request es cancelado el array aparece vacio
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // Feature no autorizado
                    Toast.makeText(this, getString(R.string.permisoescritura), Toast.LENGTH_SHORT).show();
                }
                // Without this break, control would fall through into the empty default.
                break;

            // Any other request code is ignored.
            default:

        }
    }

    /**
     * Sends a single-permission runtime request under the given code, but only while the
     * permission is still missing. The result then comes back through onRequestPermissionsResult.
     */
    private void askForPermission(String permission, Integer requestCode) {

        // The check is repeated here even though onCreate already checked. This keeps the method
        // usable from any caller and skips the dialog when the permission is already granted.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {

            // shouldShowRequestPermissionRationale is true after an earlier refusal without "don't
            // ask again". Both branches send the same request, so the answer changes nothing about
            // what happens.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            }
        }
    }
}
