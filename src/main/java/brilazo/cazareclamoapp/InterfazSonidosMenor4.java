/*
 * Shows one of two sounds with its image, chosen by the "position" extra of the launching intent,
 * and lets the user loop it, pause it, or save it as ringtone, alarm or notification sound. Each
 * save button runs one chain: on API 23 and up it asks for the storage permission, then, if the
 * app may not write system settings, shows a dialog leading to the system screen for that grant,
 * and only with both calls the inherited tonollamada. onRequestPermissionsResult resumes the chain
 * after the storage prompt. One MediaPlayer in mp serves play, stop, the back key and destroy.
 */
package brilazo.cazareclamoapp;

import android.annotation.TargetApi;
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
 * Extends Ringtone, the source of tonollamada, which every save path in this class calls without
 * declaring it here.
 */
public class InterfazSonidosMenor4 extends Ringtone {

    /**
     * Starts as an empty player so the field is never null. onCreate swaps in a player loaded with
     * the chosen sound, and onDestroy releases whichever player the field then holds.
     */
    MediaPlayer mp = new MediaPlayer();
    Button Play, Stop, Alarma, Tono, Notificacion;
    /**
     * Value of the "position" extra. 0 selects the liebre image and sounds and 1 the zorro ones.
     * Any other value matches no branch, so no image or sound is loaded and the three save buttons
     * do nothing.
     */
    int Position;
    ImageView ImagenAnimal;
    /**
     * Set to true by the back key just before finish(); onPause clears it again on every pause.
     */
    public boolean backButton = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interfazsonidos);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ImagenAnimal = (ImageView) findViewById(R.id.imagenanimal);
        Tono = (Button) findViewById(R.id.tono);
        Alarma= (Button) findViewById(R.id.alarma);
        Notificacion= (Button) findViewById(R.id.notificacion);

        //recogemos la posición para la imagen
        Bundle extra = this.getIntent().getExtras();
        // A Bundle without the "position" key returns 0 from getInt, which selects the liebre
        // case.
        Position = extra.getInt("position");


        MediaPlayer vacio = mp; // released below once a sound replaces it
        // MediaPlayer.create returns a player that is already prepared, so the Play button can
        // call start on it without a prepare step.
        if (Position == 0) {
            ImagenAnimal.setImageResource(R.drawable.botliebre);
            mp = MediaPlayer.create(InterfazSonidosMenor4.this, R.raw.liebre);
        } else if (Position == 1) {
            ImagenAnimal.setImageResource(R.drawable.botzorro);
            mp = MediaPlayer.create(InterfazSonidosMenor4.this, R.raw.zorro);
        }
        // Releases the initial empty player only when a branch replaced it. For any other
        // Position, mp and vacio are the same object, and releasing it would leave mp unusable for
        // Play, Stop and onDestroy.
        if (mp != vacio) vacio.release();

        Play = (Button) findViewById(R.id.play);
        Play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // start resumes from the paused point after Stop, and setLooping(true) keeps
                // repeating the sound until Stop or the back key ends it.
                mp.start();
                mp.setLooping(true);
            }
        });

        Stop = (Button) findViewById(R.id.stop);
        Stop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // pause, not stop, keeps the player prepared, so a later start on Play works
                // without preparing it again.
                mp.pause();
            }
        });




        //BOTÓN SONIDO DE LLAMADA
        Tono.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //Es necesario agregar permiso para android 6 para WriteSettings solicitado en tiempo de ejecución
                // Para APIS inferiores a la 23 no se requiere ninguna autorización brindada por el usuario para que la persistencia de datos pueda almacenar la configuración
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    // On API 23 and up, storage permission comes first. If it is missing,
                    // askForPermission asks with code 120, and onRequestPermissionsResult picks up
                    // the ringtone path when the user answers.
                    if(checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                        askForPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, 120);
                    }else {
                        // Holding the storage permission does not let the app change system
                        // settings. canWrite checks that separate grant, which the user can only
                        // give on the system settings screen.
                        if (!Settings.System.canWrite(getApplicationContext())){
                            AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMenor4.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            // Not cancelable, so the dialog closes only through its single OK
                            // button, which opens that screen.
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The "package:" URI opens the write-settings page for this
                                    // app alone, and request code 120 is the one the ringtone path
                                    // uses.
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                                    startActivityForResult(intent, 120);
                                }
                            });
                            explicarAutorizacion.show();
                        }else {
                            if(Position==0){
                                // The save takes two calls. tonollamada runs first with type 0,
                                // and only if that returns true does it run again with
                                // TYPE_RINGTONE, then the salvadoTono toast shows. The second
                                // call's result is not checked. Example: Position 0 with both
                                // grants gives tonollamada(R.raw.liebre, 0) and then
                                // tonollamada(R.raw.liebre, TYPE_RINGTONE).
                                if(tonollamada(R.raw.liebre,0)){
                                    tonollamada(R.raw.liebre,RingtoneManager.TYPE_RINGTONE);
                                    Toast toast = Toast.makeText(InterfazSonidosMenor4.this, R.string.salvadoTono, Toast.LENGTH_LONG);
                                    toast.show();
                                }
                            }else if (Position==1){
                                if(tonollamada(R.raw.zorro,0)){
                                    tonollamada(R.raw.zorro,RingtoneManager.TYPE_RINGTONE);
                                    Toast toast = Toast.makeText(InterfazSonidosMenor4.this, R.string.salvadoTono, Toast.LENGTH_LONG);
                                    toast.show();
                                }
                            }
                        }
                    }
                }else{
                    // Below API 23 neither grant is requested at runtime, so the two-step save
                    // runs at once.
                    if(Position==0){
                        if(tonollamada(R.raw.liebre,0)){
                            tonollamada(R.raw.liebre,RingtoneManager.TYPE_RINGTONE);
                            Toast toast = Toast.makeText(InterfazSonidosMenor4.this, R.string.salvadoTono, Toast.LENGTH_LONG);
                            toast.show();
                        }
                    }else if (Position==1){
                        if(tonollamada(R.raw.zorro,0)){
                            tonollamada(R.raw.zorro,RingtoneManager.TYPE_RINGTONE);
                            Toast toast = Toast.makeText(InterfazSonidosMenor4.this, R.string.salvadoTono, Toast.LENGTH_LONG);
                            toast.show();
                        }
                    }
                }
            }
        });




        //BOTÓN SONIDO DE ALARMA
        Alarma.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //Es necesario agregar permiso para android 6 para WriteSettings solicitado en tiempo de ejecución
                // Para APIS inferiores a la 23 no se requiere ninguna autorización brindada por el usuario para que la persistencia de datos pueda almacenar la configuración
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    // Same chain as the ringtone button, with code 130 and TYPE_ALARM. It saves
                    // the same liebre and zorro resources that Play loops.
                    if(checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                        askForPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, 130);
                    }else {
                        if (!Settings.System.canWrite(getApplicationContext())){
                            AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMenor4.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                                    startActivityForResult(intent, 130);
                                }
                            });
                           explicarAutorizacion.show();
                        }else{
                            if(Position==0){
                                if(tonollamada(R.raw.liebre,0)){
                                    tonollamada(R.raw.liebre,RingtoneManager.TYPE_ALARM);
                                    Toast toast = Toast.makeText(InterfazSonidosMenor4.this, R.string.salvadoAlarma, Toast.LENGTH_LONG);
                                    toast.show();
                                }
                            }else if (Position==1){
                                // Example: Position 1 with both grants calls
                                // tonollamada(R.raw.zorro, 0) and, if that returns true,
                                // tonollamada(R.raw.zorro, TYPE_ALARM), then shows the
                                // salvadoAlarma toast.
                                if(tonollamada(R.raw.zorro,0)){
                                    tonollamada(R.raw.zorro,RingtoneManager.TYPE_ALARM);
                                    Toast toast = Toast.makeText(InterfazSonidosMenor4.this, R.string.salvadoAlarma, Toast.LENGTH_LONG);
                                    toast.show();
                                }
                            }
                        }
                    }
                }else{
                    if(Position==0){
                        if(tonollamada(R.raw.liebre,0)){
                            tonollamada(R.raw.liebre,RingtoneManager.TYPE_ALARM);
                            Toast toast = Toast.makeText(InterfazSonidosMenor4.this, R.string.salvadoAlarma, Toast.LENGTH_LONG);
                            toast.show();
                        }
                    }else if (Position==1){
                        if(tonollamada(R.raw.zorro,0)){
                            tonollamada(R.raw.zorro,RingtoneManager.TYPE_ALARM);
                            Toast toast = Toast.makeText(InterfazSonidosMenor4.this, R.string.salvadoAlarma, Toast.LENGTH_LONG);
                            toast.show();
                        }
                    }
                }
            }
        });


        //BOTÓN SONIDO DE NOTIFICACIÓN
        Notificacion.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //Es necesario agregar permiso para android 6 para WriteSettings solicitado en tiempo de ejecución
                // Para APIS inferiores a la 23 no se requiere ninguna autorización brindada por el usuario para que la persistencia de datos pueda almacenar la configuración
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    // Same chain with code 140. Unlike the other two buttons, it saves the
                    // not_liebre and not_zorro resources rather than the sounds Play loops.
                    if(checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                        askForPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, 140);
                    }else {
                        if (!Settings.System.canWrite(getApplicationContext())){
                            AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMenor4.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                                    startActivityForResult(intent, 140);
                                }
                            });
                            explicarAutorizacion.show();




                        }else    {
                            if(Position==0){
                                // As with the other buttons, the type-0 call gates the
                                // TYPE_NOTIFICATION call and the salvadoNotificacion toast.
                                if(tonollamada(R.raw.not_liebre,0)){
                                    tonollamada(R.raw.not_liebre,RingtoneManager.TYPE_NOTIFICATION);
                                    Toast toast = Toast.makeText(InterfazSonidosMenor4.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG);
                                    toast.show();
                                }
                            }else if (Position==1){
                                if(tonollamada(R.raw.not_zorro,0)){
                                    tonollamada(R.raw.not_zorro,RingtoneManager.TYPE_NOTIFICATION);
                                    Toast toast = Toast.makeText(InterfazSonidosMenor4.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG);
                                    toast.show();
                                }
                            }
                        }
                    }
                }else{
                    if(Position==0){
                        if(tonollamada(R.raw.not_liebre,0)){
                            tonollamada(R.raw.not_liebre,RingtoneManager.TYPE_NOTIFICATION);
                            Toast toast = Toast.makeText(InterfazSonidosMenor4.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG);
                            toast.show();
                        }
                    }else if (Position==1){
                        if(tonollamada(R.raw.not_zorro,0)){
                            tonollamada(R.raw.not_zorro,RingtoneManager.TYPE_NOTIFICATION);
                            Toast toast = Toast.makeText(InterfazSonidosMenor4.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG);
                            toast.show();
                        }
                    }
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean resultado=false;
        // The back key is consumed here. Playback stops, the activity finishes, and true is
        // returned so the default back handling does not also run. Every other key goes to the
        // superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK){

			/*Al capturar el evento BotonBack debo hacer que no ponga audio*/
            backButton =true;
            // stop rather than pause, since the activity is ending; onDestroy then releases the
            // player.
            mp.stop();
            finish();
            resultado= true;
        }else{
            resultado = super.onKeyDown(keyCode, event);
        }
        return resultado;
    }



    @Override
    public void onPause() {
        super.onPause();
        if(backButton==true){

        }
        // The flag is reset on every pause, whether or not the back key set it.
        backButton = false;
    }





    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player held in mp, whichever one onCreate left there. mp must not be used
        // after this call.
        mp.release();
    }


    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Each case resumes the button that asked: 120 for ringtone, 130 for alarm and 140 for
        // notification. A cancelled request gives empty arrays and, like a denial or an unknown
        // code, does nothing here.
        switch (requestCode) {
            case 120: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        // With storage now granted, the same canWrite check and dialog as in the
                        // button follow. The save runs only if system settings are already
                        // writable. The dialog's OK reuses code 120 for the settings screen.
                        if (!Settings.System.canWrite(getApplicationContext())){
                            AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMenor4.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int button) {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                                    startActivityForResult(intent, 120);
                                }
                            });
                            explicarAutorizacion.show();
                        }else{
                            if(Position==0){
                                // Same two-step ringtone save as the button: type 0 first, and
                                // TYPE_RINGTONE plus the salvadoTono toast only if it returns
                                // true.
                                if(tonollamada(R.raw.liebre,0)){
                                    tonollamada(R.raw.liebre,RingtoneManager.TYPE_RINGTONE);
                                    Toast toast = Toast.makeText(InterfazSonidosMenor4.this, R.string.salvadoTono, Toast.LENGTH_LONG);
                                    toast.show();
                                }
                            }else if (Position==1){
                                if(tonollamada(R.raw.zorro,0)){
                                    tonollamada(R.raw.zorro,RingtoneManager.TYPE_RINGTONE);
                                    Toast toast = Toast.makeText(InterfazSonidosMenor4.this, R.string.salvadoTono, Toast.LENGTH_LONG);
                                    toast.show();
                                }
                            }
                        }

                    }
                }
                return;
            }
            case 130:{
                // Alarm counterpart of case 120. The dialog reuses code 130, and the save uses
                // TYPE_ALARM with the salvadoAlarma toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        if (!Settings.System.canWrite(getApplicationContext())){
                            AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMenor4.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int button) {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                                    startActivityForResult(intent, 130);
                                }
                            });
                            explicarAutorizacion.show();
                        }else{
                            if(Position==0){
                                if(tonollamada(R.raw.liebre,0)){
                                    tonollamada(R.raw.liebre,RingtoneManager.TYPE_ALARM);
                                    Toast toast = Toast.makeText(InterfazSonidosMenor4.this, R.string.salvadoAlarma, Toast.LENGTH_LONG);
                                    toast.show();
                                }
                            }else if (Position==1){
                                if(tonollamada(R.raw.zorro,0)){
                                    tonollamada(R.raw.zorro,RingtoneManager.TYPE_ALARM);
                                    Toast toast = Toast.makeText(InterfazSonidosMenor4.this, R.string.salvadoAlarma, Toast.LENGTH_LONG);
                                    toast.show();
                                }
                            }

                        }

                    }
                }
                return;
            }
            case 140:{
                // Notification counterpart. The dialog reuses code 140, and the save writes
                // not_liebre or not_zorro with TYPE_NOTIFICATION.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        if (!Settings.System.canWrite(getApplicationContext())){
                            AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(InterfazSonidosMenor4.this);
                            explicarAutorizacion.setTitle(R.string.alertTitulo);
                            explicarAutorizacion.setMessage(R.string.alertMensaje);
                            explicarAutorizacion.setCancelable(false);
                            explicarAutorizacion.setPositiveButton(R.string.alertOk, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int button) {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                                    startActivityForResult(intent, 140);
                                }
                            });
                            explicarAutorizacion.show();
                        }else{
                            if(Position==0){
                                if(tonollamada(R.raw.not_liebre,0)){
                                    tonollamada(R.raw.not_liebre,RingtoneManager.TYPE_NOTIFICATION);
                                    Toast toast = Toast.makeText(InterfazSonidosMenor4.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG);
                                    toast.show();
                                }
                            }else if (Position==1){
                                if(tonollamada(R.raw.not_zorro,0)){
                                    tonollamada(R.raw.not_zorro,RingtoneManager.TYPE_NOTIFICATION);
                                    Toast toast = Toast.makeText(InterfazSonidosMenor4.this, R.string.salvadoNotificacion, Toast.LENGTH_LONG);
                                    toast.show();
                                }
                            }

                        }

                    }
                }
                return;
            }
        }
    }
    /**
     * Checks the permission again and, if it is still missing, requests that one permission under
     * the given code. Both rationale branches make the same request, and the answer arrives in
     * onRequestPermissionsResult. If the permission is already granted, it does nothing.
     */
    private void askForPermission(String permission, Integer requestCode) {

        if (ContextCompat.checkSelfPermission(InterfazSonidosMenor4.this, permission) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(InterfazSonidosMenor4.this, permission)) {

                //This is called if user has denied the permission before
                //In this case I am just asking the permission again
                ActivityCompat.requestPermissions(InterfazSonidosMenor4.this, new String[]{permission}, requestCode);

            } else {

                ActivityCompat.requestPermissions(InterfazSonidosMenor4.this, new String[]{permission}, requestCode);
            }
        }
    }


}
