/*
 * Shows the picture and sound for one of twelve positions passed in the "position" extra, plays
 * that sound in a loop, and saves it as ringtone, alarm or notification sound. onCreate picks the
 * image and MediaPlayer from Position and wires five buttons. Play and Stop share that player,
 * which the back key stops and onDestroy releases. On API 23+ each save button first needs
 * WRITE_EXTERNAL_STORAGE, requested with code 120, 130 or 140, and then the write-settings grant;
 * onRequestPermissionsResult repeats the save once storage is granted. Every save calls
 * tonollamada with 0 and, only if that returns true, again with the RingtoneManager type, then
 * shows a toast.
 */
package brilazo.cazareclamoapp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Esta clase es la pantalla que muestra cada una de las aves de la categoría
 * menor1 especie acuática.
 *
 * Dependiendo del animal que sea la imagen y el sonido será uno u otro.
 */

public class InterfazSonidosMenor1 extends Ringtone {

    /**
     * Play and Stop are looked up after the picture and sound are chosen, while Tono, Alarma and
     * Notificacion are looked up before. All five must exist in the interfazsonidos layout, or
     * findViewById returns null and the later setOnClickListener call throws a
     * NullPointerException.
     */
    Button Play, Stop, Tono, Alarma, Notificacion;
    /**
     * Set once in onCreate by the Position ladder. For a position outside 0 to 11 no branch
     * touches it, so it keeps whatever the layout gives it.
     */
    ImageView ImagenAnimal;
    /**
     * Index 0 to 11 read once from the intent extra. Every click handler and every permission
     * callback branches on it again, so all the save ladders and the onCreate ladder must keep the
     * same position-to-sound order. A missing "position" key makes getInt return 0, which selects
     * the first sound. A value outside 0 to 11 matches no branch, so nothing is shown or saved for
     * it.
     */
    int Position;
    /**
     * Set to true by the back key in onKeyDown and cleared again on every onPause.
     */
    public boolean backButton = false;

    /**
     * Starts as an empty, unprepared player, so the field holds an object from construction on.
     * onCreate swaps in a prepared player for the chosen sound and releases this one. The
     * listeners read the field when clicked, so they reach whichever player onCreate left here.
     */
    MediaPlayer mp = new MediaPlayer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass runs first, and setContentView must come before any findViewById;
        // otherwise the lookups below find no views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interfazsonidos);
        // Locks this screen to portrait, so turning the device does not rotate it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        /**
         * Vinculamos la imagen del animal y los botones con el layout de la pantalla.
         */
        ImagenAnimal = (ImageView) findViewById(R.id.imagenanimal);
        // Looked up here. Their listeners are registered at the end of onCreate and read Position
        // only when clicked, by which time the ladder below has set it.
        Tono = (Button) findViewById(R.id.tono);
        Alarma = (Button)findViewById(R.id.alarma);
        Notificacion = (Button)findViewById(R.id.notificacion);

        /**
         * Bloque para mostrar la imagen y sonido del animal que es.
         */
        Position = getIntent().getExtras().getInt("position");
        // Keeps a reference to the empty initial player. After the ladder, mp differs from it only
        // if a branch assigned a new player. For an unmatched Position, mp is still this same
        // object and is not released here.
        MediaPlayer vacio = mp; // released below once a sound replaces it
        // Each branch sets the matching drawable and creates the matching raw sound. For example,
        // Position 4 shows botansarcom and loads ansarcomun. Positions are tested in order from 0,
        // and the first match wins.
        if (Position==0){
            ImagenAnimal.setImageResource(R.drawable.botagachadizacom);
            // MediaPlayer.create returns a player already prepared from the raw resource, so
            // start() can be called on it without a prepare() step.
            mp = MediaPlayer.create(this,R.raw.agachacom);
        }
        else if(Position==1){
            ImagenAnimal.setImageResource(R.drawable.botanadefriso);
            mp = MediaPlayer.create(this,R.raw.anadefriso);
        }
        else if(Position==2){
            ImagenAnimal.setImageResource(R.drawable.botanadereal);
            mp = MediaPlayer.create(this,R.raw.anadereal);
        }
        else if(Position==3){
            ImagenAnimal.setImageResource(R.drawable.botanadesilbon);
            mp = MediaPlayer.create(this,R.raw.anadesilbon);
        }
        else if(Position==4){
            ImagenAnimal.setImageResource(R.drawable.botansarcom);
            mp = MediaPlayer.create(this,R.raw.ansarcomun);
        }
        else if(Position==5){
            ImagenAnimal.setImageResource(R.drawable.botcercetacom);
            mp = MediaPlayer.create(this,R.raw.cercetacomun);
        }
        else if(Position==6){
            ImagenAnimal.setImageResource(R.drawable.botfochacom);
            mp = MediaPlayer.create(this,R.raw.fochacomun);
        }
        else if (Position==7){
            ImagenAnimal.setImageResource(R.drawable.botgaviotapatiamarilla);
            mp = MediaPlayer.create(this,R.raw.gaviotapatiamarilla);
        }
        else if (Position==8){
            ImagenAnimal.setImageResource(R.drawable.botgaviotareidora);
            mp = MediaPlayer.create(this,R.raw.gaviotareidora);
        }
        else if (Position==9){
            ImagenAnimal.setImageResource(R.drawable.botpatocolorado);
            mp = MediaPlayer.create(this,R.raw.patocolorado);
        }
        else if (Position==10){
            ImagenAnimal.setImageResource(R.drawable.botpatocuchara);
            mp = MediaPlayer.create(this,R.raw.patocuchara);
        }
        else if (Position==11){
            ImagenAnimal.setImageResource(R.drawable.botporron);
            // Position 11 is the last index handled; any higher value falls past every branch.
            mp = MediaPlayer.create(this,R.raw.porroncomun);
        }
        // Reference comparison. If a branch ran, mp points at a new player, so the placeholder is
        // released to free its native resources. If no branch ran, mp and vacio are the same
        // object, and releasing it would leave mp released for the listeners, the back key and
        // onDestroy.
        if (mp != vacio) vacio.release();

        /**
         * Bucle para listen click del Play
         */
        Play = (Button) findViewById(R.id.play);
        // Play and Stop act on the field mp at click time rather than on a captured copy, so they
        // reach the player chosen above.
        Play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts or resumes the shared player. After a Stop click, which only pauses,
                // playback continues from where it stopped rather than from the beginning.
                mp.start();
                // Looping is turned on right after start, so the sound repeats until Stop or the
                // back key. Setting it again on later clicks changes nothing.
                mp.setLooping(true);
            }
        });

        /**
         * Bucle for listen click from Stop button
         * */
        Stop = (Button) findViewById(R.id.stop);
        // Stop pauses instead of stopping. This keeps the player in a state where Play can call
        // start() again; a MediaPlayer that was stop()ped would need prepare() before it could
        // start once more.
        Stop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Pausing a player that is already paused leaves it paused, so repeated Stop
                // clicks have no further effect.
                mp.pause();
            }
        });

        /**
         * Bucle para el botón Tono
         */
        Tono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runtime permissions and Settings.System.canWrite exist only from API 23 (M), so
                // only this branch checks them. Older versions fall to the else-if ladder below
                // and save directly.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // Step one of two is the storage permission. If it is missing, the click only
                    // starts the request; the save continues in onRequestPermissionsResult under
                    // case 120 once the user grants it.
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Code 120 marks the request as coming from Tono, so the callback knows to
                        // save with TYPE_RINGTONE. Codes 130 and 140 play the same role for Alarma
                        // and Notificacion.
                        askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 120);
                    } else {
                        // Step two is the write-settings grant, which the user gives on a system
                        // settings screen rather than in the permission dialog. Without it, this
                        // click only shows the explanation and saves nothing.
                        if (!Settings.System.canWrite(getApplicationContext())) {
                            /**
                             * Dialogo Información
                             */
                            AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMenor1.this);
                            // Title and message come from string resources shared by all six
                            // explanation dialogs in this class.
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            // Not cancelable, so the dialog closes only through its single OK
                            // button, which leads to the settings screen.
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The package: URI makes the write-settings screen open
                                    // directly on this app's entry instead of on the full list of
                                    // apps.
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                                    // Uses request code 120 again, matching the Tono storage
                                    // request; whatever the settings screen returns comes back
                                    // under that code.
                                    startActivityForResult(intent,120);
                                }
                            });
                            // This only shows the dialog; no sound is saved within this click.
                            explicarAutorizacion.show();
                        }else {
                            // Both grants are present, so the save runs, and the same 0 to 11
                            // order as onCreate picks the raw sound. For example, Position 2 calls
                            // tonollamada(R.raw.anadereal, 0); if that returns true, it calls
                            // tonollamada(R.raw.anadereal, TYPE_RINGTONE) and shows salvadoTono.
                            if (Position == 0) {
                                // The first call, with 0, is the gate: its boolean result decides
                                // whether the typed call and the toast follow. When it returns
                                // false, nothing else happens and the user sees no message.
                                if (tonollamada(R.raw.agachacom, 0)) {
                                    // The result of this second call is not checked; the toast
                                    // below is shown whatever it returns.
                                    tonollamada(R.raw.agachacom, RingtoneManager.TYPE_RINGTONE);
                                    // LENGTH_LONG toast using the salvadoTono string. Alarma and
                                    // Notificacion show salvadoAlarma and salvadoNotificacion
                                    // instead.
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }

                            } else if (Position == 1) {
                                if (tonollamada(R.raw.anadefriso, 0)) {
                                    tonollamada(R.raw.anadefriso, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 2) {
                                if (tonollamada(R.raw.anadereal, 0)) {
                                    tonollamada(R.raw.anadereal, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 3) {
                                if (tonollamada(R.raw.anadesilbon, 0)) {
                                    tonollamada(R.raw.anadesilbon, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 4) {
                                if (tonollamada(R.raw.ansarcomun, 0)) {
                                    tonollamada(R.raw.ansarcomun, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 5) {
                                if (tonollamada(R.raw.cercetacomun, 0)) {
                                    tonollamada(R.raw.cercetacomun, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 6) {
                                if (tonollamada(R.raw.fochacomun, 0)) {
                                    tonollamada(R.raw.fochacomun, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 7) {
                                if (tonollamada(R.raw.gaviotapatiamarilla, 0)) {
                                    tonollamada(R.raw.gaviotapatiamarilla, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 8) {
                                if (tonollamada(R.raw.gaviotareidora, 0)) {
                                    tonollamada(R.raw.gaviotareidora, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 9) {
                                if (tonollamada(R.raw.patocolorado, 0)) {
                                    tonollamada(R.raw.patocolorado, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 10) {
                                if (tonollamada(R.raw.patocuchara, 0)) {
                                    tonollamada(R.raw.patocuchara, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 11) {
                                if (tonollamada(R.raw.porroncomun, 0)) {
                                    tonollamada(R.raw.porroncomun, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                }else if (Position==0){
                    // Below API 23 there is no runtime permission and no canWrite check, so Tono
                    // saves at once. This ladder repeats the resources and TYPE_RINGTONE of the
                    // API 23+ branch.
                    if (tonollamada(R.raw.agachacom, 0)) {
                        tonollamada(R.raw.agachacom, RingtoneManager.TYPE_RINGTONE);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                    }

                }else if(Position==1){
                    if (tonollamada(R.raw.anadefriso, 0)) {
                        tonollamada(R.raw.anadefriso, RingtoneManager.TYPE_RINGTONE);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                    }
                }else if(Position==2){
                    if (tonollamada(R.raw.anadereal, 0)) {
                        tonollamada(R.raw.anadereal, RingtoneManager.TYPE_RINGTONE);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                    }
                }else if(Position==3){
                    if (tonollamada(R.raw.anadesilbon, 0)) {
                        tonollamada(R.raw.anadesilbon, RingtoneManager.TYPE_RINGTONE);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                    }
                }else if(Position==4){
                    if (tonollamada(R.raw.ansarcomun, 0)) {
                        tonollamada(R.raw.ansarcomun, RingtoneManager.TYPE_RINGTONE);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                    }
                }else if (Position==5){
                    if (tonollamada(R.raw.cercetacomun, 0)) {
                        tonollamada(R.raw.cercetacomun, RingtoneManager.TYPE_RINGTONE);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                    }
                }else if (Position==6){
                    if (tonollamada(R.raw.fochacomun, 0)) {
                        tonollamada(R.raw.fochacomun, RingtoneManager.TYPE_RINGTONE);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                    }
                }else if (Position==7){
                    if (tonollamada(R.raw.gaviotapatiamarilla, 0)) {
                        tonollamada(R.raw.gaviotapatiamarilla, RingtoneManager.TYPE_RINGTONE);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                    }
                }else if (Position==8){
                    if (tonollamada(R.raw.gaviotareidora, 0)) {
                        tonollamada(R.raw.gaviotareidora, RingtoneManager.TYPE_RINGTONE);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                    }
                }else if (Position==9){
                    if (tonollamada(R.raw.patocolorado, 0)) {
                        tonollamada(R.raw.patocolorado, RingtoneManager.TYPE_RINGTONE);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                    }
                }else if(Position==10){
                    if (tonollamada(R.raw.patocuchara, 0)) {
                        tonollamada(R.raw.patocuchara, RingtoneManager.TYPE_RINGTONE);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                    }
                }else if (Position==11){
                    // Position 11 ends the pre-API 23 Tono ladder; any other value saves nothing
                    // and shows nothing.
                    if (tonollamada(R.raw.porroncomun, 0)) {
                        tonollamada(R.raw.porroncomun, RingtoneManager.TYPE_RINGTONE);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });


        /**
         * Blucle para el boton Alarma.
         */
        Alarma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same two-step gate as Tono, but with request code 130 so the callback resumes an
                // alarm save.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // If storage permission is missing, it is requested under 130;
                        // onRequestPermissionsResult case 130 then runs the alarm ladder if the
                        // user grants it.
                        askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 130);
                    } else {
                        // Storage is granted but writing settings is not. The dialog below sends
                        // the user to the write-settings screen with code 130, and nothing is
                        // saved on this click.
                        if (!Settings.System.canWrite(getApplicationContext())) {
                            /**
                             * Dialogo Información
                             */
                            AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMenor1.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                                    // Code 130 matches the Alarma storage request, so both
                                    // requests made from this button share one code.
                                    startActivityForResult(intent,130);
                                }
                            });
                            explicarAutorizacion.show();
                        }else {
                            // Follows the onCreate order. For example, Position 6 checks
                            // fochacomun with 0, then saves it as TYPE_ALARM and shows
                            // salvadoAlarma.
                            if (Position == 0) {
                                if (tonollamada(R.raw.agachacom, 0)) {
                                    // Alarma passes TYPE_ALARM where Tono passes TYPE_RINGTONE and Notificacion TYPE_NOTIFICATION.
                                    // Apart from that, the resource and the 0 pre-check follow the
                                    // same pattern.
                                    tonollamada(R.raw.agachacom, RingtoneManager.TYPE_ALARM);
                                    // salvadoAlarma is the alarm counterpart of the salvadoTono
                                    // message. It appears only when the gate call returned true.
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }

                            } else if (Position == 1) {
                                if (tonollamada(R.raw.anadefriso, 0)) {
                                    tonollamada(R.raw.anadefriso, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 2) {
                                if (tonollamada(R.raw.anadereal, 0)) {
                                    tonollamada(R.raw.anadereal, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 3) {
                                if (tonollamada(R.raw.anadesilbon, 0)) {
                                    tonollamada(R.raw.anadesilbon, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 4) {
                                if (tonollamada(R.raw.ansarcomun, 0)) {
                                    tonollamada(R.raw.ansarcomun, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 5) {
                                if (tonollamada(R.raw.cercetacomun, 0)) {
                                    tonollamada(R.raw.cercetacomun, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 6) {
                                if (tonollamada(R.raw.fochacomun, 0)) {
                                    tonollamada(R.raw.fochacomun, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 7) {
                                if (tonollamada(R.raw.gaviotapatiamarilla, 0)) {
                                    tonollamada(R.raw.gaviotapatiamarilla, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 8) {
                                if (tonollamada(R.raw.gaviotareidora, 0)) {
                                    tonollamada(R.raw.gaviotareidora, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 9) {
                                if (tonollamada(R.raw.patocolorado, 0)) {
                                    tonollamada(R.raw.patocolorado, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 10) {
                                if (tonollamada(R.raw.patocuchara, 0)) {
                                    tonollamada(R.raw.patocuchara, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 11) {
                                if (tonollamada(R.raw.porroncomun, 0)) {
                                    tonollamada(R.raw.porroncomun, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                }else if (Position==0){
                    // The pre-API 23 alarm saves pass the same resources and TYPE_ALARM as the API 23+
                    // branch above.
                    if (tonollamada(R.raw.agachacom, 0)) {
                        tonollamada(R.raw.agachacom, RingtoneManager.TYPE_ALARM);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                    }

                }else if(Position==1){
                    if (tonollamada(R.raw.anadefriso, 0)) {
                        tonollamada(R.raw.anadefriso, RingtoneManager.TYPE_ALARM);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                    }
                }else if(Position==2){
                    if (tonollamada(R.raw.anadereal, 0)) {
                        tonollamada(R.raw.anadereal, RingtoneManager.TYPE_ALARM);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                    }
                }else if(Position==3){
                    if (tonollamada(R.raw.anadesilbon, 0)) {
                        tonollamada(R.raw.anadesilbon, RingtoneManager.TYPE_ALARM);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                    }
                }else if(Position==4){
                    if (tonollamada(R.raw.ansarcomun, 0)) {
                        tonollamada(R.raw.ansarcomun, RingtoneManager.TYPE_ALARM);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                    }
                }else if (Position==5){
                    if (tonollamada(R.raw.cercetacomun, 0)) {
                        tonollamada(R.raw.cercetacomun, RingtoneManager.TYPE_ALARM);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                    }
                }else if (Position==6){
                    if (tonollamada(R.raw.fochacomun, 0)) {
                        tonollamada(R.raw.fochacomun, RingtoneManager.TYPE_ALARM);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                    }
                }else if (Position==7){
                    if (tonollamada(R.raw.gaviotapatiamarilla, 0)) {
                        tonollamada(R.raw.gaviotapatiamarilla, RingtoneManager.TYPE_ALARM);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                    }
                }else if (Position==8){
                    if (tonollamada(R.raw.gaviotareidora, 0)) {
                        tonollamada(R.raw.gaviotareidora, RingtoneManager.TYPE_ALARM);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                    }
                }else if (Position==9){
                    if (tonollamada(R.raw.patocolorado, 0)) {
                        tonollamada(R.raw.patocolorado, RingtoneManager.TYPE_ALARM);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                    }
                }else if(Position==10){
                    if (tonollamada(R.raw.patocuchara, 0)) {
                        tonollamada(R.raw.patocuchara, RingtoneManager.TYPE_ALARM);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                    }
                }else if (Position==11){
                    if (tonollamada(R.raw.porroncomun, 0)) {
                        tonollamada(R.raw.porroncomun, RingtoneManager.TYPE_ALARM);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });


        /**
         * Bucle para el boton Notificacion.
         */
        Notificacion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notificacion repeats the two-step gate of Tono and Alarma, using request code
                // 140.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 140 routes a later grant to the notification ladder in
                        // onRequestPermissionsResult.
                        askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 140);
                    } else {
                        // Without the write-settings grant, only the explanation dialog appears;
                        // its OK button opens the settings screen under code 140.
                        if (!Settings.System.canWrite(getApplicationContext())) {
                            /**
                             * Dialogo Información
                             */
                            AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMenor1.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Same package: URI as the other settings intents, so the
                                    // screen opens on this app's own entry.
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                                    startActivityForResult(intent,140);
                                }
                            });
                            explicarAutorizacion.show();
                        } else {
                            // On API 23+ the notification save uses the not_ variant of each
                            // sound. For example, Position 0 gates and saves R.raw.not_agachacom
                            // with TYPE_NOTIFICATION, while the Play button plays the plain
                            // agachacom.
                            if (Position == 0) {
                                // The gate call with 0 takes the not_ resource, and the same
                                // resource goes into the TYPE_NOTIFICATION call; the two must name
                                // the same sound.
                                if (tonollamada(R.raw.not_agachacom, 0)) {
                                    tonollamada(R.raw.not_agachacom, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }

                            } else if (Position == 1) {
                                if (tonollamada(R.raw.not_anadefriso, 0)) {
                                    tonollamada(R.raw.not_anadefriso, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 2) {
                                if (tonollamada(R.raw.not_anadereal, 0)) {
                                    tonollamada(R.raw.not_anadereal, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 3) {
                                if (tonollamada(R.raw.not_anadesilbon, 0)) {
                                    tonollamada(R.raw.not_anadesilbon, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 4) {
                                if (tonollamada(R.raw.not_ansarcomun, 0)) {
                                    tonollamada(R.raw.not_ansarcomun, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 5) {
                                if (tonollamada(R.raw.not_cercetacomun, 0)) {
                                    tonollamada(R.raw.not_cercetacomun, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 6) {
                                if (tonollamada(R.raw.not_fochacomun, 0)) {
                                    tonollamada(R.raw.not_fochacomun, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 7) {
                                if (tonollamada(R.raw.not_gaviotapatiamarilla, 0)) {
                                    tonollamada(R.raw.not_gaviotapatiamarilla, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 8) {
                                if (tonollamada(R.raw.not_gaviotareidora, 0)) {
                                    tonollamada(R.raw.not_gaviotareidora, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 9) {
                                if (tonollamada(R.raw.not_patocolorado, 0)) {
                                    tonollamada(R.raw.not_patocolorado, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 10) {
                                if (tonollamada(R.raw.not_patocuchara, 0)) {
                                    tonollamada(R.raw.not_patocuchara, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 11) {
                                if (tonollamada(R.raw.not_porroncomun, 0)) {
                                    tonollamada(R.raw.not_porroncomun, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                }else if(Position==0){
                    // Below API 23 the notification save runs at once with no permission checks,
                    // using TYPE_NOTIFICATION and the salvadoNotificacion toast. Each position
                    // here passes the same resource that onCreate plays.
                    if (tonollamada(R.raw.agachacom, 0)) {
                        tonollamada(R.raw.agachacom, RingtoneManager.TYPE_NOTIFICATION);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                    }

                }else if(Position==1){
                    if (tonollamada(R.raw.anadefriso, 0)) {
                        tonollamada(R.raw.anadefriso, RingtoneManager.TYPE_NOTIFICATION);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                    }
                }else if(Position==2){
                    if (tonollamada(R.raw.anadereal, 0)) {
                        tonollamada(R.raw.anadereal, RingtoneManager.TYPE_NOTIFICATION);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                    }
                }else if(Position==3){
                    if (tonollamada(R.raw.anadesilbon, 0)) {
                        tonollamada(R.raw.anadesilbon, RingtoneManager.TYPE_NOTIFICATION);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                    }
                }else if(Position==4){
                    if (tonollamada(R.raw.ansarcomun, 0)) {
                        tonollamada(R.raw.ansarcomun, RingtoneManager.TYPE_NOTIFICATION);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                    }
                }else if (Position==5){
                    if (tonollamada(R.raw.cercetacomun, 0)) {
                        tonollamada(R.raw.cercetacomun, RingtoneManager.TYPE_NOTIFICATION);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                    }
                }else if (Position==6){
                    if (tonollamada(R.raw.fochacomun, 0)) {
                        tonollamada(R.raw.fochacomun, RingtoneManager.TYPE_NOTIFICATION);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                    }
                }else if (Position==7){
                    if (tonollamada(R.raw.gaviotapatiamarilla, 0)) {
                        tonollamada(R.raw.gaviotapatiamarilla, RingtoneManager.TYPE_NOTIFICATION);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                    }
                }else if (Position==8){
                    if (tonollamada(R.raw.gaviotareidora, 0)) {
                        tonollamada(R.raw.gaviotareidora, RingtoneManager.TYPE_NOTIFICATION);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                    }
                }else if (Position==9){
                    if (tonollamada(R.raw.patocolorado, 0)) {
                        tonollamada(R.raw.patocolorado, RingtoneManager.TYPE_NOTIFICATION);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                    }
                }else if(Position==10){
                    if (tonollamada(R.raw.patocuchara, 0)) {
                        tonollamada(R.raw.patocuchara, RingtoneManager.TYPE_NOTIFICATION);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                    }
                }else if (Position==11){
                    if (tonollamada(R.raw.porroncomun, 0)) {
                        tonollamada(R.raw.porroncomun, RingtoneManager.TYPE_NOTIFICATION);
                        Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Al pulsar atrás se detiene el sonido y se cierra la pantalla.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // handled starts false and becomes true only for the back key, so every other key goes to
        // the superclass.
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The flag is set before finish(). onPause, which the system calls while the activity
            // finishes, clears it again.
            backButton = true;
            // Stops the sound at once so it does not keep looping while the screen closes;
            // onDestroy later releases the same player.
            mp.stop();
            // Closes this screen directly instead of passing the back key on, so the superclass
            // call below is skipped for it.
            finish();
            handled = true;
        }
        if (!handled) {
            // Keys other than back keep their default handling, and the superclass result is what
            // this method returns.
            handled = super.onKeyDown(keyCode, event);
        }
        // Returning true for back tells the system that the key was consumed here.
        return handled;
    }
    @Override
    public void onPause() {
        // Calls through to the superclass first, as Android requires for this lifecycle method.
        super.onPause();
        if (backButton) {}
        // Resets the flag on every pause, so it stays true only between a back press and the next
        // onPause.
        backButton = false;
    }
    @Override
    public void onResume() {
        // Defers to the superclass only. The player is left as it was, so nothing restarts or
        // pauses on resume.
        super.onResume();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases whichever player onCreate left in mp, freeing its native resources. After this
        // call, the player must not be used again.
        mp.release();
    }

    /**
     * Resumes a save after the system permission dialog closes. requestCode tells which button
     * asked: 120 for Tono (TYPE_RINGTONE), 130 for Alarma (TYPE_ALARM), 140 for Notificacion (TYPE_NOTIFICATION). A
     * denial, or an empty grantResults as when the dialog is interrupted, does nothing and shows
     * no message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Dispatches on the code passed to askForPermission. Each case repeats its button's
        // canWrite step and save ladder; any other code reaches default and is ignored.
        switch (requestCode){
            case 120:
                // Only the first result is read, since askForPermission asks for a single
                // permission in each request.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // askForPermission is called only from the API 23+ branches of the buttons, so
                    // this check holds for those requests. It also keeps Settings.System.canWrite,
                    // which exists from API 23, away from older versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Storage is granted but writing settings is not yet allowed. The dialog
                        // sends the user to the settings screen with the same code 120, and
                        // nothing is saved here.
                        if (!Settings.System.canWrite(getApplicationContext())) {
                            /**
                             * Dialogo Información
                             */
                            AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMenor1.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                                    // Reuses 120, so this path and the Tono button's canWrite path
                                    // share one request code.
                                    startActivityForResult(intent,120);
                                }
                            });
                            explicarAutorizacion.show();
                        }else {
                            // Same ladder and TYPE_RINGTONE as the Tono button's API 23+ branch; change
                            // both together.
                            if (Position == 0) {
                                if (tonollamada(R.raw.agachacom, 0)) {
                                    tonollamada(R.raw.agachacom, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }

                            } else if (Position == 1) {
                                if (tonollamada(R.raw.anadefriso, 0)) {
                                    tonollamada(R.raw.anadefriso, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 2) {
                                if (tonollamada(R.raw.anadereal, 0)) {
                                    tonollamada(R.raw.anadereal, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 3) {
                                if (tonollamada(R.raw.anadesilbon, 0)) {
                                    tonollamada(R.raw.anadesilbon, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 4) {
                                if (tonollamada(R.raw.ansarcomun, 0)) {
                                    tonollamada(R.raw.ansarcomun, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 5) {
                                if (tonollamada(R.raw.cercetacomun, 0)) {
                                    tonollamada(R.raw.cercetacomun, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 6) {
                                if (tonollamada(R.raw.fochacomun, 0)) {
                                    tonollamada(R.raw.fochacomun, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 7) {
                                if (tonollamada(R.raw.gaviotapatiamarilla, 0)) {
                                    tonollamada(R.raw.gaviotapatiamarilla, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 8) {
                                if (tonollamada(R.raw.gaviotareidora, 0)) {
                                    tonollamada(R.raw.gaviotareidora, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 9) {
                                if (tonollamada(R.raw.patocolorado, 0)) {
                                    tonollamada(R.raw.patocolorado, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 10) {
                                if (tonollamada(R.raw.patocuchara, 0)) {
                                    tonollamada(R.raw.patocuchara, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 11) {
                                if (tonollamada(R.raw.porroncomun, 0)) {
                                    tonollamada(R.raw.porroncomun, RingtoneManager.TYPE_RINGTONE);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoTono, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                }
                // Ends case 120. Without this break, control would fall into case 130 and save a
                // second time with TYPE_ALARM.
                break;
            case 130:
                // Same first-result grant check as case 120, this time for a request that came
                // from Alarma.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Alarm version of the canWrite step: the dialog sends the user to the
                        // settings screen with code 130.
                        if (!Settings.System.canWrite(getApplicationContext())) {
                            /**
                             * Dialogo Información
                             */
                            AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMenor1.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                                    startActivityForResult(intent,130);
                                }
                            });
                            explicarAutorizacion.show();
                        }else {
                            // Mirrors the Alarma button's API 23+ ladder with TYPE_ALARM; keep them in
                            // step.
                            if (Position == 0) {
                                // Example: Position 0 checks agachacom with 0 and, on true, saves
                                // it as TYPE_ALARM with the salvadoAlarma toast, as the Alarma
                                // button does.
                                if (tonollamada(R.raw.agachacom, 0)) {
                                    tonollamada(R.raw.agachacom, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }

                            } else if (Position == 1) {
                                if (tonollamada(R.raw.anadefriso, 0)) {
                                    tonollamada(R.raw.anadefriso, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 2) {
                                if (tonollamada(R.raw.anadereal, 0)) {
                                    tonollamada(R.raw.anadereal, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 3) {
                                if (tonollamada(R.raw.anadesilbon, 0)) {
                                    tonollamada(R.raw.anadesilbon, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 4) {
                                if (tonollamada(R.raw.ansarcomun, 0)) {
                                    tonollamada(R.raw.ansarcomun, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 5) {
                                if (tonollamada(R.raw.cercetacomun, 0)) {
                                    tonollamada(R.raw.cercetacomun, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 6) {
                                if (tonollamada(R.raw.fochacomun, 0)) {
                                    tonollamada(R.raw.fochacomun, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }else if(Position == 7){
                                // Positions 7 to 10 in this ladder are spaced differently but pass
                                // the same resources and TYPE_ALARM as the Alarma button.
                                if (tonollamada(R.raw.gaviotapatiamarilla,0)){
                                    tonollamada(R.raw.gaviotapatiamarilla,RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }else if(Position == 8){
                                if (tonollamada(R.raw.gaviotareidora,0)){
                                    tonollamada(R.raw.gaviotareidora,RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 9){
                                if (tonollamada(R.raw.patocolorado,0)){
                                    tonollamada(R.raw.patocolorado,RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position == 10){
                                if (tonollamada(R.raw.patocuchara,0)){
                                    tonollamada(R.raw.patocuchara,RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }else if (Position==11){
                                if (tonollamada(R.raw.porroncomun, 0)) {
                                    tonollamada(R.raw.porroncomun, RingtoneManager.TYPE_ALARM);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                }
                // Stops case 130 from falling through into the notification case.
                break;
            case 140:
                // Grant for a request that came from Notificacion; the result is read the same way
                // as in the other two cases.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.System.canWrite(getApplicationContext())) {
                            /**
                             * Dialogo Información
                             */
                            AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMenor1.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                                    // Code 140 again, the same code the Notificacion button uses
                                    // for its settings screen.
                                    startActivityForResult(intent,140);
                                }
                            });
                            explicarAutorizacion.show();
                        } else {
                            // Saves the bird's not_ sound with TYPE_NOTIFICATION after the storage grant for a
                            // Notificacion request, as the button does.
                            if (Position == 0) {
                                // Example: with both grants and Position 0, the gate call passes
                                // not_agachacom with 0. A true result leads to the
                                // TYPE_NOTIFICATION save and the salvadoNotificacion toast.
                                if (tonollamada(R.raw.not_agachacom, 0)) {
                                    tonollamada(R.raw.not_agachacom, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }

                            } else if (Position == 1) {
                                if (tonollamada(R.raw.not_anadefriso, 0)) {
                                    tonollamada(R.raw.not_anadefriso, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 2) {
                                if (tonollamada(R.raw.not_anadereal, 0)) {
                                    tonollamada(R.raw.not_anadereal, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 3) {
                                if (tonollamada(R.raw.not_anadesilbon, 0)) {
                                    tonollamada(R.raw.not_anadesilbon, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 4) {
                                if (tonollamada(R.raw.not_ansarcomun, 0)) {
                                    tonollamada(R.raw.not_ansarcomun, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 5) {
                                if (tonollamada(R.raw.not_cercetacomun, 0)) {
                                    tonollamada(R.raw.not_cercetacomun, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 6) {
                                if (tonollamada(R.raw.not_fochacomun, 0)) {
                                    tonollamada(R.raw.not_fochacomun, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 7) {
                                if (tonollamada(R.raw.not_gaviotapatiamarilla, 0)) {
                                    tonollamada(R.raw.not_gaviotapatiamarilla, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 8) {
                                if (tonollamada(R.raw.not_gaviotareidora, 0)) {
                                    tonollamada(R.raw.not_gaviotareidora, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 9) {
                                if (tonollamada(R.raw.not_patocolorado, 0)) {
                                    tonollamada(R.raw.not_patocolorado, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 10) {
                                if (tonollamada(R.raw.not_patocuchara, 0)) {
                                    tonollamada(R.raw.not_patocuchara, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            } else if (Position == 11) {
                                if (tonollamada(R.raw.not_porroncomun, 0)) {
                                    tonollamada(R.raw.not_porroncomun, RingtoneManager.TYPE_NOTIFICATION);
                                    Toast.makeText(InterfazSonidosMenor1.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                }
                // Ends case 140; default below ignores every other request code.
                break;
            default:
                break;
        }
    }
    /**
     * Requests a single runtime permission under requestCode, and only while that permission is
     * not yet granted. The answer arrives in onRequestPermissionsResult with the same code, which
     * selects the save type there.
     */
    private void askForPermission(String permission,Integer requestCode) {
        // Checks again here, so calling this while the permission is already held makes no request
        // and triggers no callback.
        if (ContextCompat.checkSelfPermission(InterfazSonidosMenor1.this, permission) != PackageManager.PERMISSION_GRANTED) {

            // shouldShowRequestPermissionRationale is true after an earlier denial. Both outcomes
            // issue the same one-element request with the same code, and this method shows no
            // explanation of its own.
            if (ActivityCompat.shouldShowRequestPermissionRationale(InterfazSonidosMenor1.this, permission)) {
                // requestPermissions shows the system dialog asynchronously. This method returns
                // at once, and the user's decision later reaches onRequestPermissionsResult.
                ActivityCompat.requestPermissions(InterfazSonidosMenor1.this, new String[]{permission}, requestCode);
            } else {
                ActivityCompat.requestPermissions(InterfazSonidosMenor1.this, new String[]{permission}, requestCode);
            }
        }
    }
}
