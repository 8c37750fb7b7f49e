/*
 * Shows a menu screen with a styled title and fourteen buttons, each opening its own activity,
 * AndaluciaUno through AndaluciaCatorce, with a custom transition. Every button handler first asks
 * isOnline whether a network is connected or connecting. If one is, the handler starts the target
 * screen; otherwise dialogo shows a no-connection dialog. The same typeface loaded from assets is
 * applied to the title and to all fourteen buttons. Pressing back sets the public backButton flag
 * and finishes the activity instead of taking the default back handling.
 */
package brilazo.cazareclamoapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class LegAndalucia extends Activity {

/**
 * Starts false and becomes true only when onKeyDown sees the back key, just before finish().
 */
public boolean backButton = false;

/** Called when the activity is first created. */
@Override
public void onCreate(Bundle savedInstanceState) {

    // The superclass call must come first, and the layout must be set before any findViewById
    // call, or the lookups below return null.
    super.onCreate(savedInstanceState);
    // Every view id used below (titulo, boton1 to boton14) must exist in this layout, or the casts
    // get null and setTypeface throws.
    setContentView(R.layout.legandalucia);
    /*-----------------------------------------------------*/
    //Cogemos el tipo de letra para el título
    Typeface Hueca = Typeface.createFromAsset(getAssets(),"Hueca.ttf");

    // Hueca is loaded once from assets and shared by the title and all fourteen buttons.
    TextView titulo = (TextView)findViewById(R.id.titulo);
    titulo.setTypeface(Hueca);




    /*-----------------------------------------------------*/
    Button boton1 =(Button)findViewById(R.id.boton1); //levantamos el botón
    // Each button gets the same font and a click handler that differs only in the activity it
    // opens.
    boton1.setTypeface(Hueca); //le pasamos el tipo de letra
    boton1.setOnClickListener(new View.OnClickListener() { @Override
    public void onClick(View v) {

        // Online means a network is connected or still connecting; only then is the first screen
        // started.
        if(isOnline()){

            // An explicit intent names the target class directly; no extras are attached, so the
            // next screen gets no data from here.
            Intent myIntent = new Intent (LegAndalucia.this, AndaluciaUno.class);
            startActivity(myIntent);

            // Called right after startActivity so that a_izquierda_entrada and a_izquierda_salida
            // replace the default animation for this transition.
            overridePendingTransition (R.anim.a_izquierda_entrada,R.anim.a_izquierda_salida); //Paso a la ventana
        }

        // Connectivity is read again instead of reusing the first result; the dialog is shown only
        // when this second check reports offline.
        if(!(isOnline())){
            dialogo();
        }
        }

        });


/*----------------------------------------------------------------------------------*/
    Button boton2 =(Button)findViewById(R.id.boton2);

    boton2.setTypeface(Hueca);

    boton2.setOnClickListener(new View.OnClickListener() { @Override
    public void onClick(View v) {

        if(isOnline()){

            // Same pattern as boton1, opening AndaluciaDos with the same animations.
            Intent myIntent = new Intent (LegAndalucia.this, AndaluciaDos.class);
            startActivity(myIntent);

            overridePendingTransition (R.anim.a_izquierda_entrada,R.anim.a_izquierda_salida);
        }

        if(!(isOnline())){
            dialogo();
        }
        }
        });


/*----------------------------------------------------------------------------------*/
    Button boton3 =(Button)findViewById(R.id.boton3);

    boton3.setTypeface(Hueca);

    boton3.setOnClickListener(new View.OnClickListener() { @Override
    public void onClick(View v) {

        if(isOnline()){

            Intent myIntent = new Intent (LegAndalucia.this, AndaluciaTres.class);
            startActivity(myIntent);

            overridePendingTransition (R.anim.a_izquierda_entrada,R.anim.a_izquierda_salida);
        }

        if(!(isOnline())){
            dialogo();
        }
        }
        });


/*----------------------------------------------------------------------------------*/
    Button boton4 =(Button)findViewById(R.id.boton4);

    boton4.setTypeface(Hueca);

    boton4.setOnClickListener(new View.OnClickListener() { @Override
    public void onClick(View v) {

        if(isOnline()){

            Intent myIntent = new Intent (LegAndalucia.this, AndaluciaCuatro.class);
            startActivity(myIntent);

            overridePendingTransition (R.anim.a_izquierda_entrada,R.anim.a_izquierda_salida);
        }

        if(!(isOnline())){
            dialogo();
        }
        }
        });


/*----------------------------------------------------------------------------------*/
    Button boton5 =(Button)findViewById(R.id.boton5);

    boton5.setTypeface(Hueca);

    boton5.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        if(isOnline()){

            // Fifth entry: only the target class changes, here AndaluciaCinco.
            Intent myIntent = new Intent (LegAndalucia.this, AndaluciaCinco.class);
            startActivity(myIntent);

            overridePendingTransition (R.anim.a_izquierda_entrada,R.anim.a_izquierda_salida);
        }

        if(!(isOnline())){
            dialogo();
        }
        }
        });


/*----------------------------------------------------------------------------------*/
    Button boton6 =(Button)findViewById(R.id.boton6);

    boton6.setTypeface(Hueca);

    boton6.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        if(isOnline()){

            Intent myIntent = new Intent (LegAndalucia.this, AndaluciaSeis.class);
            startActivity(myIntent);

            overridePendingTransition (R.anim.a_izquierda_entrada,R.anim.a_izquierda_salida);
        }

        if(!(isOnline())){
            dialogo();
        }
}
        });


/*----------------------------------------------------------------------------------*/
    Button boton7 =(Button)findViewById(R.id.boton7);

    boton7.setTypeface(Hueca);

    boton7.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        if(isOnline()){

            Intent myIntent = new Intent (LegAndalucia.this, AndaluciaSiete.class);
            startActivity(myIntent);

            overridePendingTransition (R.anim.a_izquierda_entrada,R.anim.a_izquierda_salida);
        }

        if(!(isOnline())){
            dialogo();
        }
        }
        });


/*----------------------------------------------------------------------------------*/
    Button boton8 =(Button)findViewById(R.id.boton8);

    boton8.setTypeface(Hueca);

    boton8.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        if(isOnline()){

            // Eighth entry opens AndaluciaOcho; the transition pair stays the same for every
            // button.
            Intent myIntent = new Intent (LegAndalucia.this, AndaluciaOcho.class);
            startActivity(myIntent);

            overridePendingTransition (R.anim.a_izquierda_entrada,R.anim.a_izquierda_salida);
        }

        if(!(isOnline())){
            dialogo();
        }
        }
        });


/*----------------------------------------------------------------------------------*/
    Button boton9 =(Button)findViewById(R.id.boton9);

    boton9.setTypeface(Hueca);

    boton9.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        if(isOnline()){

            Intent myIntent = new Intent (LegAndalucia.this, AndaluciaNueve.class);
            startActivity(myIntent);

            overridePendingTransition (R.anim.a_izquierda_entrada,R.anim.a_izquierda_salida);
        }

        if(!(isOnline())){

            dialogo();
        }
}
        });


/*----------------------------------------------------------------------------------*/
    Button boton10 =(Button)findViewById(R.id.boton10);

    boton10.setTypeface(Hueca);

    boton10.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        if(isOnline()){

            Intent myIntent = new Intent (LegAndalucia.this, AndaluciaDiez.class);
            startActivity(myIntent);

            overridePendingTransition (R.anim.a_izquierda_entrada,R.anim.a_izquierda_salida);
        }

        if(!(isOnline())){

            dialogo();
        }
}
        });


/*----------------------------------------------------------------------------------*/
    Button boton11 =(Button)findViewById(R.id.boton11);

    boton11.setTypeface(Hueca);

    boton11.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        if(isOnline()){

            // Eleventh entry opens AndaluciaOnce under the same online check.
            Intent myIntent = new Intent (LegAndalucia.this, AndaluciaOnce.class);
            startActivity(myIntent);

            overridePendingTransition (R.anim.a_izquierda_entrada,R.anim.a_izquierda_salida);
        }

        if(!(isOnline())){

            dialogo();
        }
}
        });


/*----------------------------------------------------------------------------------*/
    Button boton12 =(Button)findViewById(R.id.boton12);

    boton12.setTypeface(Hueca);

    boton12.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        if(isOnline()){

            Intent myIntent = new Intent (LegAndalucia.this, AndaluciaDoce.class);
            startActivity(myIntent);

            overridePendingTransition (R.anim.a_izquierda_entrada,R.anim.a_izquierda_salida);
        }

        if(!(isOnline())){

            dialogo();
        }
}
        });
/*----------------------------------------------------------------------------------*/
    Button boton13 =(Button)findViewById(R.id.boton13);

    boton13.setTypeface(Hueca);

    boton13.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        if(isOnline()){

            Intent myIntent = new Intent (LegAndalucia.this, AndaluciaTrece.class);
            startActivity(myIntent);

            overridePendingTransition (R.anim.a_izquierda_entrada,R.anim.a_izquierda_salida);
        }

        if(!(isOnline())){

            dialogo();
        }
}
        });
/*----------------------------------------------------------------------------------*/
    Button boton14 =(Button)findViewById(R.id.boton14);

    boton14.setTypeface(Hueca);

    boton14.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        if(isOnline()){

            // Last of the fourteen entries, opening AndaluciaCatorce.
            Intent myIntent = new Intent (LegAndalucia.this, AndaluciaCatorce.class);
            startActivity(myIntent);

            overridePendingTransition (R.anim.a_izquierda_entrada,R.anim.a_izquierda_salida);
        }

        if(!(isOnline())){

            // The offline branch is the same for all buttons: no screen opens and only the dialog
            // appears.
            dialogo();
        }
        }
        });
}


/*-----------------------------------------------------*/
        @Override
                public void onDestroy(){

            // Only defers to the superclass; no resources of this screen are released here.
            super.onDestroy();

            }

/*-----------------------------------------------------*/
            @Override
public boolean onKeyDown(int keyCode, KeyEvent event) {

                // Stays true when back is handled here, telling the system the key was consumed.
                boolean success = true;

                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                        // The flag is set before finish(), so it already holds true while the
                        // activity is being torn down.
                        backButton = true;
                        // Ends the screen without calling the superclass for this key, so the
                        // default back handling is skipped.
                        finish();
                        }

                else
                        success = super.onKeyDown(keyCode, event);

                // For any other key this is whatever the superclass returned; for example, false
                // for a key it does not handle.
                return success;
            }
/*-----------------------------------------------------*/
            /* Dialogo informando que no hay conexión a la red */

                private void dialogo (){

                // A new dialog is built on each offline tap; nothing here dismisses it, so it
                // stays until the user cancels it.
                final Dialog mensajerror = new Dialog(this); //Llamamos el dialogo
                mensajerror.setContentView(R.layout.dialogonoconexion); //Levantamos el layout dialogonoconexion.xml
                mensajerror.setTitle("C&C Informa:"); //Le ponemos un título
                mensajerror.show(); //Lo mostramos
}


/*-----------------------------------------------------*/
                public boolean isOnline() {

                    // The connectivity service is queried on every call rather than cached, so
                    // each click sees the current state.
                    ConnectivityManager cm =
                            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                    // Null when there is no active default network, for example in airplane mode.
                    NetworkInfo netInfo = cm.getActiveNetworkInfo();

                    // Both tests are needed: the null check guards the call, and
                    // isConnectedOrConnecting also accepts a network that is still being set up.
                    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                        return true;
                    }

                    // Reached when no active network exists or it is neither connected nor
                    // connecting.
                    return false;
                }

/*-----------------------------------------------------*/
        }
