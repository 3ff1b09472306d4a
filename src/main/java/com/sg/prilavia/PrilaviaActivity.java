/*
 * Runs a landscape tabla practice screen: two spinners pick a bol family and then a bol, and that
 * choice decides which image buttons show, how they look and which sample each one plays. A tap
 * plays a short sample once from a SoundPool that holds every sample. The play button loops the
 * chosen bol's raw file through a MediaPlayer, which is replaced each time a loop starts. The two
 * paths share one boolean flag per bol: the bol listener sets one flag true and usually clears the
 * rest, each click listener sounds only while its own flag holds, and the play button loops the
 * first true flag. stop() ends a running loop; it is called on every category or bol change, on
 * back press, in onDestroy and when the screen turns off during a pause.
 */
package com.sg.prilavia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.media.SoundPool.OnLoadCompleteListener;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/*
 * Activity for a Tabla player .... 
 */


public class PrilaviaActivity extends Activity {
	/**
	 * categorySpinner picks which bol list bolSpinner shows. bolSpinner's selection drives the
	 * flags, the button layout and the click listeners below.
	 */
	Spinner categorySpinner,bolSpinner;
	/**
	 * The three bol adapters are built once in onCreate. The category listener swaps them into
	 * bolSpinner, and none of them is ever set on categorySpinner.
	 */
	ArrayAdapter<String> tablaAdapter;
	ArrayAdapter<String> combinedAdapter;
	ArrayAdapter<String> duggaAdapter;
	/**
	 * Display strings for both spinners. The entries carry leading spaces for layout, and both
	 * listeners trim them before comparing, so each trimmed entry must match a string literal in
	 * the listeners exactly.
	 */
	List<String> bolCategories;
	List<String> tablaItems;
	List<String> duggaItems;
	List<String> combinedItems;
	/**
	 * Looping player for the play button. It holds the unstarted ta player from onCreate until the
	 * first play tap releases it and creates a new one, and onDestroy releases whatever it holds
	 * last.
	 */
	MediaPlayer mediaPlayer;
	ImageButton instructionsButton;
	int cnt=0;
	/**
	 * These buttons are reused across bols. One button can play different samples depending on the
	 * bol chosen last, and each bol changes a button's look with setBackgroundResource instead of
	 * using separate views.
	 */
	ImageButton ta,tin,ti,ra,tha,he2,finger3,finger4,ghe1,ghe2,ke1,ke2,ke3,ke4,ke5,play,thir1,thir2,thir3,thir4;
	
	/**
	 * Holds all eighteen one-shot tap samples. It is created in onCreate and released in
	 * onDestroy.
	 */
	private SoundPool soundPool;
	/**
	 * Sample IDs returned by soundPool.load in onCreate and passed to soundplay by the click
	 * listeners.
	 */
	int taSoundID,tinSoundID,tiSoundID,raSoundID,thaSoundID,tunSoundID,thunSoundID,naSoundID,daSoundID,thirSoundID,gheSoundID,geSoundID,keSoundID,katSoundID,dhaSoundID,dhinSoundID,thinSoundID,dhirSoundID;
	/**
	 * Set true by the load listener in onCreate once a sample finishes loading.
	 */
	boolean loaded = false;
	boolean fingerr3 = false;
	boolean fingerr4 = false;
	/**
	 * Selection flags, one per bol: naa through kat here, and dhaa through dhirr below. A button
	 * keeps the listener from an earlier bol until another branch rebinds it, so these flags, not
	 * the listeners, decide whether an old listener still sounds.
	 */
	boolean naa = false;
	boolean daa = false;
	boolean taa = false;
	boolean tinn = false;
	boolean tii = false;
	boolean raa = false;
	boolean tunn = false;
	boolean thunn = false;
	boolean thaa = false;
	boolean thirr1 = false;
	boolean thirr2 = false;
	boolean thirr = false;
	boolean thirr4 = false;
	boolean ghee = false;
	boolean ghee2 = false;
	boolean ge = false;
	boolean ke = false;
	boolean kat = false;
	boolean kee1 = false;
	boolean kee2 = false;
	boolean kee3 = false;
	boolean kee4 = false;
	boolean kee5 = false;
	/**
	 * True only from a play tap that starts a loop until the next stop(), a stopping play tap or
	 * an instructions tap. It decides whether a play tap starts or stops, and it guards every
	 * mediaPlayer.stop() call.
	 */
	boolean isPlaying = false;
	Boolean one = false;
	Boolean two = false;
	/**
	 * Boxed Booleans: comparisons such as dhaa==true unbox them, so they must stay non-null. The
	 * false initializers and the listeners only ever assign true or false.
	 */
	Boolean dhaa=false;
	Boolean dhinn=false;
	Boolean thinn=false;
	Boolean dhirr=false;
	/**
	 * Music stream volume index, read once in onCreate and stored as a float. soundplay passes it
	 * unchanged as both left and right volume, so an index of 0 gives silent taps, and later
	 * presses of the volume keys do not change this field.
	 */
	float actualVolume;
    
	
	
	/*
	 * function for initialization of imagebutton,spinner and creation of sound pool
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must run before the findViewById calls below, or those lookups return no
		// views.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_prilavia);
		
		//Setting the orientation of the application to Landscape mode
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		//Finding the spinner drop downs
        categorySpinner=findViewById(R.id.spinner1);
        bolSpinner=findViewById(R.id.spinner2);
        
        //Finding the imagebuttons and initializing them
        finger3=findViewById(R.id.imageButton1);
        // The layout IDs do not follow the field names in order: ke5 is imageButton14, ke4 is
        // imageButton18 and he2 is newadd. Check the layout before renaming or reusing a field.
        finger4=findViewById(R.id.imageButton2);
        ta=findViewById(R.id.imageButton3);
        tin=findViewById(R.id.imageButton4);
        ti=findViewById(R.id.imageButton5);
        ra=findViewById(R.id.imageButton6);
        tha=findViewById(R.id.imageButton7);
        thir1=findViewById(R.id.imageButton8);
        thir2=findViewById(R.id.imageButton9);
        thir3=findViewById(R.id.imageButton10);
        thir4=findViewById(R.id.imageButton11);
        play=findViewById(R.id.play);
        ghe1=findViewById(R.id.imageButton12);
        ghe2=findViewById(R.id.imageButton13);
        ke5=findViewById(R.id.imageButton14);
        ke2=findViewById(R.id.imageButton15);
        ke3=findViewById(R.id.imageButton16);
        ke4=findViewById(R.id.imageButton18);
        he2=findViewById(R.id.newadd);
        instructionsButton=findViewById(R.id.instr);
        
        
        
        // Loads a banner into the layout's AdView with a default AdRequest. Nothing else in the
        // activity reads adView.
        AdView adView = this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest());
        //music stream volume is used for playback and controlled by the volume keys
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // getStreamVolume returns an integer index from 0 up to the stream's maximum, and it is
        // stored here as a float without scaling: an index of 7 becomes 7.0f.
        actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        //Initialising of Sound pool for playing sound effects
        
        soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0); //SoundPool(maxStreams,streamType,srcQuality)
        // Runs once for each load call below, eighteen in all. After the first sample completes,
        // loaded stays true.
        soundPool.setOnLoadCompleteListener(new OnLoadCompleteListener() {
 			
 			@Override
 			public void onLoadComplete(SoundPool soundPool, int sampleId,
 				int status) {
 			loaded = true;
 		}
 	});
        
        
        // load returns a sample ID at once while decoding continues in the background. The IDs
        // stay valid until soundPool.release in onDestroy.
        taSoundID = soundPool.load(this, R.raw.ta, 1); 
        tinSoundID = soundPool.load(this, R.raw.tin, 1); 
        tiSoundID = soundPool.load(this, R.raw.ti, 1); 
        raSoundID = soundPool.load(this, R.raw.ra, 1); 
        thaSoundID = soundPool.load(this, R.raw.tha, 1); 
        // tunSoundID and thunSoundID load the same tun file, so Tun and Thun sound alike on tap.
        // The play loop also uses R.raw.tun for both.
        tunSoundID = soundPool.load(this, R.raw.tun, 1); 
        thunSoundID = soundPool.load(this, R.raw.tun, 1); 
        naSoundID = soundPool.load(this, R.raw.na, 1); 
        // Da's sample is the raw resource d, and the play loop uses the same file for Da.
        daSoundID = soundPool.load(this, R.raw.d, 1); 
        // Thir and Dhir use the thirthir and dhirdhir files, both for taps here and in the play
        // loop.
        thirSoundID = soundPool.load(this, R.raw.thirthir, 1); 
        gheSoundID = soundPool.load(this, R.raw.ghe, 1); 
        geSoundID = soundPool.load(this, R.raw.ge, 1); 
        keSoundID = soundPool.load(this, R.raw.ke, 1); 
        katSoundID = soundPool.load(this, R.raw.kat, 1); 
        dhaSoundID = soundPool.load(this, R.raw.dha, 1); 
        dhinSoundID = soundPool.load(this, R.raw.dhin, 1); 
        thinSoundID = soundPool.load(this, R.raw.thin, 1); 
        dhirSoundID = soundPool.load(this, R.raw.dhirdhir, 1); 
        
        
        
        // The first play tap calls mediaPlayer.release() before creating its own player, and
        // onDestroy releases it too, so the field must already hold a player before any tap.
        mediaPlayer=MediaPlayer.create(this, R.raw.ta);
        // Only this initial player gets setVolume. The players created by play taps are started
        // without a setVolume call.
        mediaPlayer.setVolume(actualVolume,actualVolume);
        
     //The following section creates the bol selection page
        bolCategories=new ArrayList<String>();
        // Padding is cosmetic: "    Tabla Bols" trims to "Tabla Bols", which the category listener
        // compares against. Renaming an entry means changing the matching literal in that
        // listener.
        bolCategories.add("    Tabla Bols");
        bolCategories.add("    Dugga Bols");
        bolCategories.add("  Combined Bols");
        
        tablaItems=new ArrayList<String>();
        duggaItems=new ArrayList<String>();
        combinedItems=new ArrayList<String>();
        
        
        // List order is the dropdown order, and the first entry is the one shown when this list is
        // attached. Each trimmed name, such as "      Ta" becoming "Ta", must match a branch in
        // the bol listener, or selecting it only re-sets the play listener.
        tablaItems.add("      Ta");
        tablaItems.add("      Tin");
        tablaItems.add("      Ti");
        tablaItems.add("      Ra");
        tablaItems.add("      Tha");
        tablaItems.add("      Tun");
        tablaItems.add("     Thun");
        tablaItems.add("      Na");
        tablaItems.add("      Da");
        tablaItems.add("     Thir");
        
        // Dugga bols. After trimming, these match the Ghe, Ge, Ke and Kat branches of the bol
        // listener.
        duggaItems.add("     Ghe");
        duggaItems.add("     Ge");
        duggaItems.add("     Ke");
        duggaItems.add("     Kat");
        
        // Combined bols. After trimming, these match the Dha, Dhin, Thin and Dhir branches, which
        // mix tabla and dugga buttons.
        combinedItems.add("     Dha");
        combinedItems.add("     Dhin");
        combinedItems.add("     Thin");
        combinedItems.add("     Dhir");
        
        
        
        // simple_list_item_1 draws the closed spinner and simple_spinner_dropdown_item draws each
        // row of the open list. The same pair is used for every adapter here.
        tablaAdapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,tablaItems);
        tablaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        duggaAdapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,duggaItems);
        duggaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        combinedAdapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,combinedItems);
        combinedAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        
        ArrayAdapter<String> categoryAdapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,bolCategories);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(categoryAdapter);
        
        // A Spinner also reports its initial selection, so this runs at startup for "Tabla Bols"
        // and gives the bol spinner the tabla list before any touch.
        categorySpinner.setOnItemSelectedListener(new OnItemSelectedListener(){
        	
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Reads the string the adapter holds at the reported position. For position 0 that
				// is "    Tabla Bols", padding included.
				String category=categorySpinner.getItemAtPosition(position).toString();
				
				// Trimming strips the padding: "  Combined Bols" becomes "Combined Bols" and
				// reaches the third branch. A string that matches no branch changes nothing.
				if(category.trim().equals("Tabla Bols"))
				{
					// Tabla layout: finger3, finger4 and ta are shown, and every other tabla and
					// dugga button is hidden. The bol listener then shows the buttons for the
					// specific bol.
					bolSpinner.setAdapter(tablaAdapter);
					finger3.setVisibility(View.VISIBLE);
					finger4.setVisibility(View.VISIBLE);
		            ta.setVisibility(View.VISIBLE);
		            tin.setVisibility(View.INVISIBLE);
		            ti.setVisibility(View.INVISIBLE);
		            ra.setVisibility(View.INVISIBLE);
		            tha.setVisibility(View.INVISIBLE);
		            thir1.setVisibility(View.INVISIBLE);
		            thir2.setVisibility(View.INVISIBLE);
		            thir3.setVisibility(View.INVISIBLE);
		            thir4.setVisibility(View.INVISIBLE);
		            he2.setVisibility(View.INVISIBLE);
		        	ghe1.setVisibility(View.INVISIBLE);
		        	ghe2.setVisibility(View.INVISIBLE);
		        	ke2.setVisibility(View.INVISIBLE);
		        	ke3.setVisibility(View.INVISIBLE);
		        	ke4.setVisibility(View.INVISIBLE);
		        	ke5.setVisibility(View.INVISIBLE);
		        	he2.setVisibility(View.INVISIBLE);
		        	// Every category branch ends here, so no loop keeps running once the list of
		        	// bols changes.
		        	stop();
				}		
				else if(category.trim().equals("Dugga Bols"))
				{   
				
					// Dugga starts with ghe1 and he2 visible, and every tabla button is hidden.
					bolSpinner.setAdapter(duggaAdapter);
					ghe1.setVisibility(View.VISIBLE);
					he2.setVisibility(View.VISIBLE);
					ghe2.setVisibility(View.INVISIBLE);
	        		ke2.setVisibility(View.INVISIBLE);
	        		ke3.setVisibility(View.INVISIBLE);
	        		ke4.setVisibility(View.INVISIBLE);
	        		ke5.setVisibility(View.INVISIBLE);
					finger3.setVisibility(View.INVISIBLE);
	        		finger4.setVisibility(View.INVISIBLE);
	        		ta.setVisibility(View.INVISIBLE);
	        		tin.setVisibility(View.INVISIBLE);
	        		ti.setVisibility(View.INVISIBLE);
	        		ra.setVisibility(View.INVISIBLE);
	        		tha.setVisibility(View.INVISIBLE);
	        		thir1.setVisibility(View.INVISIBLE);
	        		thir2.setVisibility(View.INVISIBLE);
	        		thir3.setVisibility(View.INVISIBLE);
	        		thir4.setVisibility(View.INVISIBLE);
	        		stop();
				}
				else if(category.trim().equals("Combined Bols"))
				{  
					// Combined shows both starting sets at once: finger3, finger4 and ta from
					// tabla, plus ghe1 and he2 from dugga.
					bolSpinner.setAdapter(combinedAdapter);
		            finger3.setVisibility(View.VISIBLE);
					finger4.setVisibility(View.VISIBLE);
					ta.setVisibility(View.VISIBLE);
					tin.setVisibility(View.INVISIBLE);
		            ti.setVisibility(View.INVISIBLE);
		            ra.setVisibility(View.INVISIBLE);
		            tha.setVisibility(View.INVISIBLE);
		            thir1.setVisibility(View.INVISIBLE);
		            thir2.setVisibility(View.INVISIBLE);
		            thir3.setVisibility(View.INVISIBLE);
		            thir4.setVisibility(View.INVISIBLE);
		            ghe1.setVisibility(View.VISIBLE);
					he2.setVisibility(View.VISIBLE);
					ghe2.setVisibility(View.INVISIBLE);
	        		ke2.setVisibility(View.INVISIBLE);
	        		ke3.setVisibility(View.INVISIBLE);
	        		ke4.setVisibility(View.INVISIBLE);
	        		ke5.setVisibility(View.INVISIBLE);
	        		stop();
		             
		         }
			}
        	// With nothing selected, the current list, buttons and flags stay as they are.
        	@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}});

        //The following section defines the Imagebuttons for functionality according to selection from spinner
        bolSpinner.setOnItemSelectedListener(new OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Trimmed before each comparison below, so the padding in tablaItems, duggaItems
				// and combinedItems does not affect matching.
				String bol=bolSpinner.getItemAtPosition(position).toString();
				
				// Each branch follows one pattern: show this bol's buttons, set its flag true and
				// most other flags false, set backgrounds, hide the rest, bind fresh click
				// listeners to its buttons, and end with stop().
				if(bol.trim().equals("Ta"))
					{   
					    finger3.setVisibility(View.VISIBLE);
						finger4.setVisibility(View.VISIBLE);
			            ta.setVisibility(View.VISIBLE);
			            taa = true;
			            tinn = false;
			            tii = false;
			            raa = false;
			            thaa = false;
			            tunn = false;
			            thunn = false;
			            naa = false;
			            daa = false;
			            thirr = false;
			            kat = false;
			            ge = false;
			            ke = false;
			            ghee = false;
			            dhinn = false;
			            dhaa = false;
			            thinn = false;
			            dhirr = false;
		        		// Na and Da give finger3 and finger4 hitc backgrounds, so Ta, Tin, Ti and
		        		// Ra set three and four back.
		        		finger3.setBackgroundResource(R.drawable.three);
		        		finger4.setBackgroundResource(R.drawable.four);
			            tin.setVisibility(View.INVISIBLE);
			            ti.setVisibility(View.INVISIBLE);
			            ra.setVisibility(View.INVISIBLE);
			            tha.setVisibility(View.INVISIBLE);
			            thir1.setVisibility(View.INVISIBLE);
			            thir2.setVisibility(View.INVISIBLE);
			            thir3.setVisibility(View.INVISIBLE);
			            thir4.setVisibility(View.INVISIBLE);
			            
			            // setOnClickListener replaces whatever listener ta had, such as Dha's,
			            // with one that plays taSoundID while taa holds.
			            ta.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								// The flag check matters for buttons this branch does not rebind.
								// After Na and then Ta, finger3 still carries Na's listener, but
								// naa is now false, so tapping it stays silent.
								if(taa==true){
									soundplay(taSoundID, 1, 0);
			            		}
								
									
							}
						});
			            // Changing the bol ends a running loop, so the next play tap starts the
			            // new bol instead of stopping the old one.
			            stop();
					}
					else if(bol.trim().equals("Tin"))
					{
						// Tin uses the same layout as Ta, with tin in place of ta.
						finger3.setVisibility(View.VISIBLE);
						finger4.setVisibility(View.VISIBLE);
			            tin.setVisibility(View.VISIBLE);
			            tinn = true;
			            taa = false;
			            tii = false;
			            raa = false;
			            thaa = false;
			            tunn = false;
			            thunn = false;
			            naa = false;
			            daa = false;
			            thirr = false;
			            kat = false;
			            ge = false;
			            ke = false;
			            ghee = false;
			            dhinn = false;
			            dhaa = false;
			            thinn = false;
			            dhirr = false;
		        		finger3.setBackgroundResource(R.drawable.three);
		        		finger4.setBackgroundResource(R.drawable.four);
			            ta.setVisibility(View.INVISIBLE);
			            ti.setVisibility(View.INVISIBLE);
			            ra.setVisibility(View.INVISIBLE);
			            tha.setVisibility(View.INVISIBLE);
			            thir1.setVisibility(View.INVISIBLE);
			            thir2.setVisibility(View.INVISIBLE);
			            thir3.setVisibility(View.INVISIBLE);
			            thir4.setVisibility(View.INVISIBLE);
			            
			            // Replaces any listener that Thun, Dhin or Thin left on tin.
			            tin.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(tinn==true){
									soundplay(tinSoundID, 1, 0);
			            		}
								
									
							}
						});
			            stop();
					}
					
					
					else if(bol.trim().equals("Ti"))
					{
						// Ti uses the finger buttons plus ti, and every other tabla button is
						// hidden.
						finger3.setVisibility(View.VISIBLE);
						finger4.setVisibility(View.VISIBLE);
			            ti.setVisibility(View.VISIBLE);
			            tii = true;
			            tinn = false;
			            taa = false;
			            raa = false;
			            thaa = false;
			            tunn = false;
			            thunn = false;
			            naa = false;
			            daa = false;
			            thirr = false;
			            kat = false;
			            ge = false;
			            ke = false;
			            ghee = false;
		        		finger3.setBackgroundResource(R.drawable.three);
		        		finger4.setBackgroundResource(R.drawable.four);
		        		// Tha and Thun give ti other backgrounds, so Ti sets hitc2 back.
		        		ti.setBackgroundResource(R.drawable.hitc2);
			            ta.setVisibility(View.INVISIBLE);
			            tin.setVisibility(View.INVISIBLE);
			            ra.setVisibility(View.INVISIBLE);
			            tha.setVisibility(View.INVISIBLE);
			            thir1.setVisibility(View.INVISIBLE);
			            thir2.setVisibility(View.INVISIBLE);
			            thir3.setVisibility(View.INVISIBLE);
			            thir4.setVisibility(View.INVISIBLE);
			            
			            ti.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(tii==true){
									soundplay(tiSoundID, 1, 0);
			            			
								}
							}
						});
			            stop();
					}
					else if(bol.trim().equals("Ra"))
					{	
						// Ra uses the finger buttons plus ra, with the other tabla buttons hidden.
						finger3.setVisibility(View.VISIBLE);
						finger4.setVisibility(View.VISIBLE);
			            ra.setVisibility(View.VISIBLE);
			            raa = true;
			            tinn = false;
			            tii = false;
			            taa = false;
			            thaa = false;
			            tunn = false;
			            thunn = false;
			            naa = false;
			            daa = false;
			            thirr = false;
			            kat = false;
			            ge = false;
			            ke = false;
			            ghee = false;
			            dhinn = false;
			            dhaa = false;
			            thinn = false;
			            dhirr = false;
		        		finger3.setBackgroundResource(R.drawable.three);
		        		finger4.setBackgroundResource(R.drawable.four);
		        		// Tha, Tun and Thun repaint ra, so Ra sets hitc1 back.
		        		ra.setBackgroundResource(R.drawable.hitc1);
			            ta.setVisibility(View.INVISIBLE);
			            tin.setVisibility(View.INVISIBLE);
			            ti.setVisibility(View.INVISIBLE);
			            tha.setVisibility(View.INVISIBLE);
			            thir1.setVisibility(View.INVISIBLE);
			            thir2.setVisibility(View.INVISIBLE);
			            thir3.setVisibility(View.INVISIBLE);
			            thir4.setVisibility(View.INVISIBLE);
			            
			            // Replaces any listener that Tha, Tun or Thun left on ra.
			            ra.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(raa==true){
									soundplay(raSoundID, 1, 0);
			            			
								}
								
									
							}
						});
			        	
			            
			            stop();
						
						
						
					}
					else if(bol.trim().equals("Tha"))
					{
						// Tha has no button of its own: the tha button stays hidden, and both ra
						// and ti, with their own backgrounds, play thaSoundID.
						ra.setVisibility(View.VISIBLE);
			            ti.setVisibility(View.VISIBLE);
			            tha.setVisibility(View.INVISIBLE);
			            thaa = true;
			            tinn = false;
			            tii = false;
			            raa = false;
			            taa = false;
			            tunn = false;
			            thunn = false;
			            naa = false;
			            daa = false;
			            thirr = false;
			            kat = false;
			            ge = false;
			            ke = false;
			            ghee = false;
			            dhinn = false;
			            dhaa = false;
			            thinn = false;
			            dhirr = false;
		        		// Under Tha, ra takes hitc2 and ti takes hitc3, which sets them apart from
		        		// their Ra and Ti looks.
		        		ra.setBackgroundResource(R.drawable.hitc2);
		        		ti.setBackgroundResource(R.drawable.hitc3);
		        		finger3.setVisibility(View.INVISIBLE);
		        		finger4.setVisibility(View.INVISIBLE);
			            ta.setVisibility(View.INVISIBLE);
			            tin.setVisibility(View.INVISIBLE);
			            thir1.setVisibility(View.INVISIBLE);
			            thir2.setVisibility(View.INVISIBLE);
			            thir3.setVisibility(View.INVISIBLE);
			            thir4.setVisibility(View.INVISIBLE);
			            
			            ti.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(thaa==true){
									soundplay(thaSoundID, 1, 0);
			            			
								}
									
							}
						});
			            ra.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(thaa==true){
									soundplay(thaSoundID, 1, 0);
			            			
								}
									
							}
						});
			            stop();
					}
					
					else if(bol.trim().equals("Tun"))
					{
					   // Tun uses ra alone with the hito1 background. Both finger buttons and ti
					   // are hidden.
					   ra.setVisibility(View.VISIBLE);
			        	ra.setBackgroundResource(R.drawable.hito1);
			        	tunn = true;
			        	tinn = false;
			            tii = false;
			            raa = false;
			            thaa = false;
			            taa = false;
			            thunn = false;
			            naa = false;
			            daa = false;
			            thirr = false;
			            kat = false;
			            ge = false;
			            ke = false;
			            ghee = false;
			            dhinn = false;
			            dhaa = false;
			            thinn = false;
			            dhirr = false;
				        ti.setVisibility(View.INVISIBLE);
				        tha.setVisibility(View.INVISIBLE);
				        finger3.setVisibility(View.INVISIBLE);
				        finger4.setVisibility(View.INVISIBLE);
				        ta.setVisibility(View.INVISIBLE);
				        tin.setVisibility(View.INVISIBLE);
				        thir1.setVisibility(View.INVISIBLE);
				        thir2.setVisibility(View.INVISIBLE);
				        thir3.setVisibility(View.INVISIBLE);
				        thir4.setVisibility(View.INVISIBLE);
				        // After this, a tap on ra plays tunSoundID. Any listener from Ra, Tha or
				        // Thun on ra is replaced.
				        ra.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(tunn==true){
									soundplay(tunSoundID, 1, 0);
			            			
								}
									
							}
						});
			            stop();
				}
					else if(bol.trim().equals("Thun"))
					{
						   // Thun plays thunSoundID from tin, ti and ra. tha is hidden.
						   tin.setVisibility(View.VISIBLE);
						   ti.setVisibility(View.VISIBLE);
						   ra.setVisibility(View.VISIBLE);
						   tha.setVisibility(View.INVISIBLE);
				        	
				        	thunn = true;
				        	tinn = false;
				            tii = false;
				            raa = false;
				            thaa = false;
				            tunn = false;
				            taa = false;
				            naa = false;
				            daa = false;
				            thirr = false;
				            kat = false;
				            ge = false;
				            ke = false;
				            ghee = false;
				            dhinn = false;
				            dhaa = false;
				            thinn = false;
				            dhirr = false;
					        // ra and ti take hito2 and hito3. tin's background is not set in this
					        // branch.
					        ra.setBackgroundResource(R.drawable.hito2);
					        ti.setBackgroundResource(R.drawable.hito3);
					        finger3.setVisibility(View.INVISIBLE);
					        finger4.setVisibility(View.INVISIBLE);
					        ta.setVisibility(View.INVISIBLE);
					        thir1.setVisibility(View.INVISIBLE);
					        thir2.setVisibility(View.INVISIBLE);
					        thir3.setVisibility(View.INVISIBLE);
					        thir4.setVisibility(View.INVISIBLE);
					        ti.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									if(thunn==true){
										soundplay(thunSoundID, 1, 0);
			            	
									}
										
								}
							});
					        ra.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									if(thunn==true){
										soundplay(thunSoundID, 1, 0);
			            	
									}
										
								}
							});
					        tin.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									if(thunn==true){
										soundplay(thunSoundID, 1, 0);
			            	
									}
										
								}
							});
					        stop();
					}
					else if(bol.trim().equals("Na"))
					{
					    // Na uses finger3 alone with hitc3, and finger4 is hidden.
					    finger3.setVisibility(View.VISIBLE);
			        	finger3.setBackgroundResource(R.drawable.hitc3);
			        	naa = true;
			        	tinn = false;
			            tii = false;
			            raa = false;
			            thaa = false;
			            tunn = false;
			            thunn = false;
			            taa = false;
			            daa = false;
			            thirr = false;
			            kat = false;
			            ge = false;
			            ke = false;
			            ghee = false;
			            dhinn = false;
			            dhaa = false;
			            thinn = false;
			            dhirr = false;
				        ti.setVisibility(View.INVISIBLE);
				        tha.setVisibility(View.INVISIBLE);
				        finger4.setVisibility(View.INVISIBLE);
				        ta.setVisibility(View.INVISIBLE);
				        tin.setVisibility(View.INVISIBLE);
				        thir1.setVisibility(View.INVISIBLE);
				        thir2.setVisibility(View.INVISIBLE);
				        thir3.setVisibility(View.INVISIBLE);
				        thir4.setVisibility(View.INVISIBLE);
				        ra.setVisibility(View.INVISIBLE);
			        	// Only finger3 is rebound here. finger4 keeps its earlier listener, which
			        	// stays silent while its flag is false.
			        	finger3.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(naa==true){
									soundplay(naSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	stop();
					}
					else if(bol.trim().equals("Da"))
					{
					    // Da shows both finger buttons with hitc3 and hitc4, and every other tabla
					    // button is hidden.
					    finger3.setVisibility(View.VISIBLE);
					    finger4.setVisibility(View.VISIBLE);
			        	finger3.setBackgroundResource(R.drawable.hitc3);
			        	finger4.setBackgroundResource(R.drawable.hitc4);
			        	daa = true;
			        	tinn = false;
			            tii = false;
			            raa = false;
			            thaa = false;
			            tunn = false;
			            thunn = false;
			            naa = false;
			            taa = false;
			            thirr = false;
			            kat = false;
			            ge = false;
			            ke = false;
			            ghee = false;
			            dhinn = false;
			            dhaa = false;
			            thinn = false;
			            dhirr = false;
				        ti.setVisibility(View.INVISIBLE);
				        tha.setVisibility(View.INVISIBLE);
				        ta.setVisibility(View.INVISIBLE);
				        tin.setVisibility(View.INVISIBLE);
				        thir1.setVisibility(View.INVISIBLE);
				        thir2.setVisibility(View.INVISIBLE);
				        thir3.setVisibility(View.INVISIBLE);
				        thir4.setVisibility(View.INVISIBLE);
				        ra.setVisibility(View.INVISIBLE);
			        	// Both finger buttons play daSoundID, and Na's listener on finger3 is
			        	// replaced.
			        	finger4.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(daa==true){
									soundplay(daSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	finger3.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(daa==true){
									soundplay(daSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	stop();
					}
					else if(bol.trim().equals("Thir"))
					{
					    // Thir uses only the four thir buttons. Every other tabla button is
					    // hidden.
					    thir1.setVisibility(View.VISIBLE);
					    thir2.setVisibility(View.VISIBLE);
			        	thir3.setVisibility(View.VISIBLE);
			        	thir4.setVisibility(View.VISIBLE);
			        	thirr = true;
			        	tinn = false;
			            tii = false;
			            raa = false;
			            thaa = false;
			            tunn = false;
			            thunn = false;
			            naa = false;
			            daa = false;
			            taa = false;
			            kat = false;
			            ge = false;
			            ke = false;
			            ghee = false;
			            dhinn = false;
			            dhaa = false;
			            thinn = false;
			            dhirr = false;
				        ti.setVisibility(View.INVISIBLE);
				        tha.setVisibility(View.INVISIBLE);
				        ta.setVisibility(View.INVISIBLE);
				        tin.setVisibility(View.INVISIBLE);
				        finger3.setVisibility(View.INVISIBLE);
				        finger4.setVisibility(View.INVISIBLE);
				        ra.setVisibility(View.INVISIBLE);
			        	// All four thir buttons play thirSoundID. Dhir binds these same buttons to
			        	// dhirSoundID, and whichever was chosen later keeps them.
			        	thir3.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(thirr==true){
									soundplay(thirSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	thir1.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(thirr==true){
									soundplay(thirSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	thir2.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(thirr==true){
									soundplay(thirSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	thir4.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(thirr==true){
									soundplay(thirSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	stop();
					}
					else if(bol.trim().equals("Ghe"))
					{
					    // Ghe plays gheSoundID from ghe1 and he2.
					    ghe1.setVisibility(View.VISIBLE);
			            he2.setVisibility(View.VISIBLE);
			        	// Ke, Kat and the combined bols repaint ghe1 and he2, so Ghe sets hito1
			        	// and hito2 back.
			        	ghe1.setBackgroundResource(R.drawable.hito1);
			        	he2.setBackgroundResource(R.drawable.hito2);
			        	ghee = true;
			        	ge = false;
			        	ke = false;
			        	kat = false;
			            thirr = false;
			            tinn = false;
			            tii = false;
			            raa = false;
			            thaa = false;
			            tunn = false;
			            thunn = false;
			            naa = false;
			            daa = false;
			            taa = false;
			            dhinn = false;
			            dhaa = false;
			            thinn = false;
			            dhirr = false;
			        	ghe2.setVisibility(View.INVISIBLE);
			        	ke2.setVisibility(View.INVISIBLE);
		        		ke3.setVisibility(View.INVISIBLE);
		        		ke4.setVisibility(View.INVISIBLE);
		        		ke5.setVisibility(View.INVISIBLE);
			        	// ghe1 is bound by Ghe, Ge, Ke, Kat, Dha, Dhin, Thin and Dhir, and it
			        	// keeps the listener of whichever of these was chosen last.
			        	ghe1.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(ghee==true){
									soundplay(gheSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	he2.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(ghee==true){
									soundplay(gheSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	stop();
					}
					else if(bol.trim().equals("Ge"))
					{
					    // Ge shares ghe1 with Ghe, Ke and Kat. The ge flag picks geSoundID, and
					    // he2 is hidden.
					    ghe1.setVisibility(View.VISIBLE);
			        	ghe1.setBackgroundResource(R.drawable.hito1);
			        	ge = true;
			        	ghee = false;
			        	ke = false;
			        	kat = false;
			            thirr = false;
			            tinn = false;
			            tii = false;
			            raa = false;
			            thaa = false;
			            tunn = false;
			            thunn = false;
			            naa = false;
			            daa = false;
			            taa = false;
			            dhinn = false;
			            dhaa = false;
			            thinn = false;
			            dhirr = false;
			        	ghe2.setVisibility(View.INVISIBLE);
			        	ke2.setVisibility(View.INVISIBLE);
		        		ke3.setVisibility(View.INVISIBLE);
		        		ke4.setVisibility(View.INVISIBLE);
		        		ke5.setVisibility(View.INVISIBLE);
		        		he2.setVisibility(View.INVISIBLE);
			        	ghe1.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(ge==true){
									soundplay(geSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	stop();
					}
					else if(bol.trim().equals("Ke"))
					{
					    // Ke shows ghe1 and ke2 to ke5, five buttons painted hito1 to hito5
					    // further down. ghe2 and he2 are hidden.
					    ghe1.setVisibility(View.VISIBLE);
			        	ke2.setVisibility(View.VISIBLE);
		        		ke3.setVisibility(View.VISIBLE);
			        	ke4.setVisibility(View.VISIBLE);
			        	ke5.setVisibility(View.VISIBLE);
			        	ke = true;
			        	ge = false;
			        	ghee = false;
			        	kat = false;
			            thirr = false;
			            tinn = false;
			            tii = false;
			            raa = false;
			            thaa = false;
			            tunn = false;
			            thunn = false;
			            naa = false;
			            daa = false;
			            taa = false;
			            dhinn = false;
			            dhaa = false;
			            thinn = false;
			            dhirr = false;
					    ghe1.setBackgroundResource(R.drawable.hito1);
					    ke2.setBackgroundResource(R.drawable.hito2);
					    ke3.setBackgroundResource(R.drawable.hito3);
					    ke4.setBackgroundResource(R.drawable.hito4);
					    ke5.setBackgroundResource(R.drawable.hito5);
					    ghe2.setVisibility(View.INVISIBLE);
			        	he2.setVisibility(View.INVISIBLE);
			        	ghe1.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(ke==true){
									soundplay(keSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	ke2.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(ke==true){
									soundplay(keSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	ke3.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(ke==true){
									soundplay(keSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	ke4.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(ke==true){
									soundplay(keSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	ke5.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(ke==true){
									soundplay(keSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	stop();
					}
					else if(bol.trim().equals("Kat"))
					{
					    // Kat reuses Ke's five buttons with hitc backgrounds. Only kat is left
					    // true, so those buttons play katSoundID.
					    ghe1.setVisibility(View.VISIBLE);
			        	ke2.setVisibility(View.VISIBLE);
		        		ke3.setVisibility(View.VISIBLE);
			        	ke4.setVisibility(View.VISIBLE);
			        	ke5.setVisibility(View.VISIBLE);
			        	kat = true;
			        	ge = false;
			        	ke = false;
			        	ghee = false;
			            thirr = false;
			            tinn = false;
			            tii = false;
			            raa = false;
			            thaa = false;
			            tunn = false;
			            thunn = false;
			            naa = false;
			            daa = false;
			            taa = false;
			            dhinn = false;
			            dhaa = false;
			            thinn = false;
			            dhirr = false;
					    ghe1.setBackgroundResource(R.drawable.hitc1);
					    ke2.setBackgroundResource(R.drawable.hitc2);
					    ke3.setBackgroundResource(R.drawable.hitc3);
					    ke4.setBackgroundResource(R.drawable.hitc4);
					    ke5.setBackgroundResource(R.drawable.hitc5);
					    ghe2.setVisibility(View.INVISIBLE);
			        	he2.setVisibility(View.INVISIBLE);
			        	ghe1.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(kat==true){
									soundplay(katSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	ke2.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(kat==true){
									soundplay(katSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	ke3.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(kat==true){
									soundplay(katSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	ke4.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(kat==true){
									soundplay(katSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	ke5.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(kat==true){
									soundplay(katSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	stop();
					}
					else if(bol.trim().equals("Dha"))
					{
					    // Dha mixes tabla and dugga buttons: ta, ghe1 and he2 play dhaSoundID.
					    // finger3 and finger4 show but keep older listeners, whose flags are
					    // cleared below.
					    finger3.setVisibility(View.VISIBLE);
						finger4.setVisibility(View.VISIBLE);
			            ta.setVisibility(View.VISIBLE);
		        		finger3.setBackgroundResource(R.drawable.three);
		        		finger4.setBackgroundResource(R.drawable.four);
			            ta.setBackgroundResource(R.drawable.hito1);
			            tin.setVisibility(View.INVISIBLE);
			            ti.setVisibility(View.INVISIBLE);
			            ra.setVisibility(View.INVISIBLE);
			            tha.setVisibility(View.INVISIBLE);
			            thir1.setVisibility(View.INVISIBLE);
			            thir2.setVisibility(View.INVISIBLE);
			            thir3.setVisibility(View.INVISIBLE);
			            thir4.setVisibility(View.INVISIBLE);
			            ghe1.setVisibility(View.VISIBLE);
			        	he2.setVisibility(View.VISIBLE);
			        	ghe1.setBackgroundResource(R.drawable.hito1);
			        	he2.setBackgroundResource(R.drawable.hito2);
			        	ke2.setBackgroundResource(R.drawable.hito2);
			        	ghe2.setVisibility(View.INVISIBLE);
				        ke2.setVisibility(View.INVISIBLE);
			        	ke3.setVisibility(View.INVISIBLE);
			        	ke4.setVisibility(View.INVISIBLE);
			        	ke5.setVisibility(View.INVISIBLE);
			        	ghee = false;
			        	ge = false;
			        	ke = false;
			        	kat = false;
			            taa = false;
			            thirr = false;
			            tinn = false;
			            tii = false;
			            raa = false;
			            thaa = false;
			            tunn = false;
			            thunn = false;
			            naa = false;
			            daa = false;
			        	// dhaa is now the only flag set true, so ta, ghe1 and he2 play dhaSoundID,
			        	// and the play loop reaches the dha branch.
			        	dhaa = true;
			        	dhinn = false;
			        	thinn = false;
			        	dhirr = false;
			        	ta.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(dhaa==true){
									soundplay(dhaSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	ghe1.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(dhaa==true){
									soundplay(dhaSoundID, 1, 0);
								}
								
									
							}
						});
			        	he2.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(dhaa==true){
									soundplay(dhaSoundID, 1, 0);
								}
								
									
							}
						});
			        	stop();
					}
					else if(bol.trim().equals("Dhin"))
					{
					    // Dhin plays dhinSoundID from tin, ghe1 and he2.
					    finger3.setVisibility(View.VISIBLE);
						finger4.setVisibility(View.VISIBLE);
			            tin.setVisibility(View.VISIBLE);
		        		finger3.setBackgroundResource(R.drawable.three);
		        		finger4.setBackgroundResource(R.drawable.four);
			            tin.setBackgroundResource(R.drawable.hito1);
			            ta.setVisibility(View.INVISIBLE);
			            ti.setVisibility(View.INVISIBLE);
			            ra.setVisibility(View.INVISIBLE);
			            tha.setVisibility(View.INVISIBLE);
			            thir1.setVisibility(View.INVISIBLE);
			            thir2.setVisibility(View.INVISIBLE);
			            thir3.setVisibility(View.INVISIBLE);
			            thir4.setVisibility(View.INVISIBLE);
			            ghe1.setVisibility(View.VISIBLE);
			        	he2.setVisibility(View.VISIBLE);
			        	ghe1.setBackgroundResource(R.drawable.hito1);
			        	he2.setBackgroundResource(R.drawable.hito2);
			        	ghe2.setVisibility(View.INVISIBLE);
				        ke2.setVisibility(View.INVISIBLE);
			        	ke3.setVisibility(View.INVISIBLE);
			        	ke4.setVisibility(View.INVISIBLE);
			        	ke5.setVisibility(View.INVISIBLE);
			        	ghee = false;
			        	ge = false;
			        	ke = false;
			        	kat = false;
			            taa = false;
			            thirr = false;
			            tinn = false;
			            tii = false;
			            raa = false;
			            thaa = false;
			            tunn = false;
			            thunn = false;
			            naa = false;
			            daa = false;
			            // dhinn is the only flag set true. The finger buttons shown here keep
			            // older listeners whose flags are now false, so they stay silent.
			            dhinn = true;
			        	dhaa = false;
			        	thinn = false;
			        	dhirr = false;
			            
			            tin.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(dhinn==true){
									soundplay(dhinSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	ghe1.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(dhinn==true){
									soundplay(dhinSoundID, 1, 0);
								}
								
									
							}
						});
			        	he2.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(dhinn==true){
									soundplay(dhinSoundID, 1, 0);
								}
								
									
							}
						});
			        	stop();
					}
					else if(bol.trim().equals("Thin"))
					{
					    // Thin plays thinSoundID from tin, ghe1 and ke2 to ke5. he2 is hidden.
					    finger3.setVisibility(View.VISIBLE);
						finger4.setVisibility(View.VISIBLE);
			            tin.setVisibility(View.VISIBLE);
		        		finger3.setBackgroundResource(R.drawable.three);
		        		finger4.setBackgroundResource(R.drawable.four);
			            tin.setBackgroundResource(R.drawable.hito1);
			            ta.setVisibility(View.INVISIBLE);
			            ti.setVisibility(View.INVISIBLE);
			            ra.setVisibility(View.INVISIBLE);
			            tha.setVisibility(View.INVISIBLE);
			            thir1.setVisibility(View.INVISIBLE);
			            thir2.setVisibility(View.INVISIBLE);
			            thir3.setVisibility(View.INVISIBLE);
			            thir4.setVisibility(View.INVISIBLE);
			            ke2.setVisibility(View.VISIBLE);
		        		ke3.setVisibility(View.VISIBLE);
			        	ke4.setVisibility(View.VISIBLE);
			        	ke5.setVisibility(View.VISIBLE);
			        	ghe1.setVisibility(View.VISIBLE);
			        	ghe2.setVisibility(View.INVISIBLE);
			        	he2.setVisibility(View.INVISIBLE);
			        	ghe1.setBackgroundResource(R.drawable.hito1);
			        	ke2.setBackgroundResource(R.drawable.hito2);
			        	ke3.setBackgroundResource(R.drawable.hito3);
			        	ke4.setBackgroundResource(R.drawable.hito4);
			        	ke5.setBackgroundResource(R.drawable.hito5);
			        	ghee = false;
			        	ge = false;
			        	ke = false;
			        	kat = false;
			            taa = false;
			            thirr = false;
			            tinn = false;
			            tii = false;
			            raa = false;
			            thaa = false;
			            tunn = false;
			            thunn = false;
			            naa = false;
			            daa = false;
			            // With thinn the only flag set true, the six rebound buttons below all
			            // play thinSoundID.
			            thinn = true;
			        	dhaa = false;
			        	dhinn = false;
			        	dhirr = false;
			            
			            tin.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(thinn==true){
									soundplay(thinSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	ghe1.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(thinn==true){
									soundplay(thinSoundID, 1, 0);
								}
								
									
							}
						});
			        	
			        	ke2.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(thinn==true){
									soundplay(thinSoundID, 1, 0);
								}
								
									
							}
						});
			        	ke3.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(thinn==true){
									soundplay(thinSoundID, 1, 0);
								}
								
									
							}
						});
			        	ke4.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(thinn==true){
									soundplay(thinSoundID, 1, 0);
								}
								
									
							}
						});
			        	ke5.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(thinn==true){
									soundplay(thinSoundID, 1, 0);
								}
								
									
							}
						});
			        	stop();
					}
					else if(bol.trim().equals("Dhir"))
					{
					    // Dhir shows ghe1, he2 and the four thir buttons, and it hides every
					    // finger and tabla hand button.
					    ghe1.setVisibility(View.VISIBLE);
			        	he2.setVisibility(View.VISIBLE);
			        	ghe1.setBackgroundResource(R.drawable.hito1);
			        	he2.setBackgroundResource(R.drawable.hito2);
			        	ghe2.setVisibility(View.INVISIBLE);
				        ke2.setVisibility(View.INVISIBLE);
			        	ke3.setVisibility(View.INVISIBLE);
			        	ke4.setVisibility(View.INVISIBLE);
			        	ke5.setVisibility(View.INVISIBLE);
			        	thir1.setVisibility(View.VISIBLE);
			        	thir2.setVisibility(View.VISIBLE);
			        	thir3.setVisibility(View.VISIBLE);
			        	thir4.setVisibility(View.VISIBLE);
			        	ti.setVisibility(View.INVISIBLE);
			            tha.setVisibility(View.INVISIBLE);
			            ta.setVisibility(View.INVISIBLE);
			            tin.setVisibility(View.INVISIBLE);
			            finger3.setVisibility(View.INVISIBLE);
				        finger4.setVisibility(View.INVISIBLE);
				        ra.setVisibility(View.INVISIBLE);
						ghee = false;
			        	ge = false;
			        	ke = false;
			        	kat = false;
			            taa = false;
			            thirr = false;
			            tinn = false;
			            tii = false;
			            raa = false;
			            thaa = false;
			            tunn = false;
			            thunn = false;
			            naa = false;
			            daa = false;
			            // thirr is false and dhirr is true, so the thir buttons, rebound below,
			            // play dhirSoundID while looking as they did under Thir.
			            dhirr = true;
			        	dhaa = false;
			        	dhinn = false;
			        	thinn = false;
			            
			        	ghe1.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(dhirr==true){
									soundplay(dhirSoundID, 1, 0);
			            		}
								
									
							}
						});
			        	he2.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(dhirr==true){
									soundplay(dhirSoundID, 1, 0);
								}
								
									
							}
						});
			        	thir3.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(dhirr==true){
									soundplay(dhirSoundID, 1, 0);
								}
								
									
							}
						});
			        	thir1.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(dhirr==true){
									soundplay(dhirSoundID, 1, 0);
								}
								
									
							}
						});
			        	thir2.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(dhirr==true){
									soundplay(dhirSoundID, 1, 0);
								}
								
									
							}
						});
			        	thir4.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(dhirr==true){
									soundplay(dhirSoundID, 1, 0);
								}
								
									
							}
						});
			        	stop();
					}
				// This listener is set again on every bol selection with the same body, and the
				// flags decide which loop it starts. Until bolSpinner reports its first selection, the
				// play button has no listener.
				play.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {	
						
						// Starts a looping player for the first true flag, checked in this fixed
						// order from taa to dhirr. If no flag is true, nothing starts and
						// isPlaying stays false, so the next tap tries again.
						if(!isPlaying)
						{
								// The player that this tap replaces is done with: release it.
								mediaPlayer.release();
								// Example: after choosing Kat, taa through ke are false and kat is
								// true. The chain passes thirteen tests and loops R.raw.kat.
								if(taa==true)
								{
									// The play button shows the stop image while a loop runs.
									// stop() and the stop branch below put the play image back.
									play.setBackgroundResource(R.drawable.stop);
									mediaPlayer=MediaPlayer.create(PrilaviaActivity.this, R.raw.ta);
									mediaPlayer.start();
									// Looping is turned on right after start, and the clip repeats
									// until stop() or the next play tap stops it.
									mediaPlayer.setLooping(true);
									isPlaying=true;
								}
								else if(tinn==true)
								{
									play.setBackgroundResource(R.drawable.stop);
									mediaPlayer=MediaPlayer.create(PrilaviaActivity.this, R.raw.tin);
									mediaPlayer.start();
									mediaPlayer.setLooping(true);
									isPlaying=true;
								}
								else if(tii==true)
								{
									play.setBackgroundResource(R.drawable.stop);
									mediaPlayer=MediaPlayer.create(PrilaviaActivity.this, R.raw.ti);
									mediaPlayer.start();
									mediaPlayer.setLooping(true);
									isPlaying=true;
								}
								else if(raa==true)
								{
									play.setBackgroundResource(R.drawable.stop);
									mediaPlayer=MediaPlayer.create(PrilaviaActivity.this, R.raw.ra);
									mediaPlayer.start();
									mediaPlayer.setLooping(true);
									isPlaying=true;
								}
								else if(thaa==true)
								{
									play.setBackgroundResource(R.drawable.stop);
									mediaPlayer=MediaPlayer.create(PrilaviaActivity.this, R.raw.tha);
									mediaPlayer.start();
									mediaPlayer.setLooping(true);
									isPlaying=true;
								}
								else if(tunn==true)
								{
									play.setBackgroundResource(R.drawable.stop);
									mediaPlayer=MediaPlayer.create(PrilaviaActivity.this, R.raw.tun);
									mediaPlayer.start();
									mediaPlayer.setLooping(true);
									isPlaying=true;
								}
								else if(thunn==true)
								{
									play.setBackgroundResource(R.drawable.stop);
									mediaPlayer=MediaPlayer.create(PrilaviaActivity.this, R.raw.tun);
									mediaPlayer.start();
									mediaPlayer.setLooping(true);
									isPlaying=true;
								}
								else if(naa==true)
								{
									play.setBackgroundResource(R.drawable.stop);
									mediaPlayer=MediaPlayer.create(PrilaviaActivity.this, R.raw.na);
									mediaPlayer.start();
									mediaPlayer.setLooping(true);
									isPlaying=true;
								}
								else if(daa==true)
								{
									play.setBackgroundResource(R.drawable.stop);
									mediaPlayer=MediaPlayer.create(PrilaviaActivity.this, R.raw.d);
									mediaPlayer.start();
									mediaPlayer.setLooping(true);
									isPlaying=true;
								}
								else if(thirr==true)
								{
									play.setBackgroundResource(R.drawable.stop);
									mediaPlayer=MediaPlayer.create(PrilaviaActivity.this, R.raw.thirthir);
									mediaPlayer.start();
									mediaPlayer.setLooping(true);
									isPlaying=true;
								}
								else if(ghee==true)
								{
									play.setBackgroundResource(R.drawable.stop);
									mediaPlayer=MediaPlayer.create(PrilaviaActivity.this, R.raw.ghe);
									mediaPlayer.start();
									mediaPlayer.setLooping(true);
									isPlaying=true;
								}
								else if(ge==true)
								{
									play.setBackgroundResource(R.drawable.stop);
									mediaPlayer=MediaPlayer.create(PrilaviaActivity.this, R.raw.ge);
									mediaPlayer.start();
									mediaPlayer.setLooping(true);
									isPlaying=true;
								}
								else if(ke==true)
								{
									play.setBackgroundResource(R.drawable.stop);
									mediaPlayer=MediaPlayer.create(PrilaviaActivity.this, R.raw.ke);
									mediaPlayer.start();
									mediaPlayer.setLooping(true);
									isPlaying=true;
								}
								else if(kat==true)
								{
									play.setBackgroundResource(R.drawable.stop);
									mediaPlayer=MediaPlayer.create(PrilaviaActivity.this, R.raw.kat);
									mediaPlayer.start();
									mediaPlayer.setLooping(true);
									isPlaying=true;
								}
								else if(dhaa==true)
								{
									play.setBackgroundResource(R.drawable.stop);
									mediaPlayer=MediaPlayer.create(PrilaviaActivity.this, R.raw.dha);
									mediaPlayer.start();
									mediaPlayer.setLooping(true);
									isPlaying=true;
								}
								else if(dhinn==true)
								{
									play.setBackgroundResource(R.drawable.stop);
									mediaPlayer=MediaPlayer.create(PrilaviaActivity.this, R.raw.dhin);
									mediaPlayer.start();
									mediaPlayer.setLooping(true);
									isPlaying=true;
								}
								else if(thinn==true)
								{
									play.setBackgroundResource(R.drawable.stop);
									mediaPlayer=MediaPlayer.create(PrilaviaActivity.this, R.raw.thin);
									mediaPlayer.start();
									mediaPlayer.setLooping(true);
									isPlaying=true;
								}
								else if(dhirr==true)
								{
									play.setBackgroundResource(R.drawable.stop);
									mediaPlayer=MediaPlayer.create(PrilaviaActivity.this, R.raw.dhirdhir);
									mediaPlayer.start();
									mediaPlayer.setLooping(true);
									isPlaying=true;
								}
							}
					
						else if(isPlaying)
						{
							// Stopping does not release the player. The next starting tap releases
							// it before creating a new one.
							play.setBackgroundResource(R.drawable.play);
							mediaPlayer.stop();
							isPlaying=false;
							
						}
					
				
						
					}
				});
				
				
			
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
        	
        });
    
        // Stops a running loop first, the same steps as stop(), so the loop does not keep sounding
        // behind the instructions screen.
        instructionsButton.setOnClickListener(new View.OnClickListener() {
        	
        	@Override
        	public void onClick(View v){
        		if(isPlaying)
        		{   
        			mediaPlayer.stop();
        			play.setBackgroundResource(R.drawable.play);
					isPlaying=false;
        		}
        		// This activity is not finished here, so coming back keeps the chosen bol, its
        		// flags and its listeners.
        		startActivity(new Intent(PrilaviaActivity.this,Instructions.class));
        		
        		
        	}
        	
        });
        
	}
	/**
	 * Plays a preloaded sample: id comes from the load calls, actualVolume is used for both
	 * channels, priority and loop come from the caller, and the rate 1f is normal speed. Every
	 * caller passes priority 1 and loop 0, so each tap is a single unrepeated hit. At most eight
	 * taps can sound at once, the limit given when the pool was built.
	 */
	public void soundplay(int id,int priority,int loop){
		soundPool.play(id, actualVolume, actualVolume, priority, loop, 1f);

	}
	
	
	/*
	 * function to determine when the application goes into background
	 */
	@Override
	protected void onPause() {
		// Runs on every pause but acts only when the screen is off, which sets the pause caused by
		// the device sleeping apart from one caused by opening Instructions.
		super.onPause();
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if(!pm.isScreenOn())
        {
        	// Adds flags to this window that dismiss the keyguard, show the window over the lock
        	// screen and turn the screen on when the window is shown.
        	Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
			window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
			window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
              
            // Stops a running loop when the device sleeps.
            stop();
            // Calls the override below, which only passes through to super.onResume.
            onResume();
        }

	}
	@Override
	protected void onResume() {
		super.onResume();

		
	}
	/*
	 * function to stop the repeating sound of current imagebutton
	 */
	public void stop()
	{
		// The guard matters because a play tap releases the player before it knows whether any
		// flag is set. If none is, the field holds a released player and isPlaying stays false, so
		// this method does not touch it.
		if(isPlaying)
    	{
			mediaPlayer.stop();
			play.setBackgroundResource(R.drawable.play);
			isPlaying=false;
		}
		
	}
	@Override
	public void onBackPressed() {
		// Ends any loop before finish(). super.onBackPressed is not called, and finish() closes
		// the activity on its own.
		stop();
		finish();

	}
	@Override
	protected void onDestroy() {
		// stop() runs before the releases because it may call mediaPlayer.stop(), which needs a
		// player that has not yet been released. Releasing the SoundPool frees all eighteen loaded
		// samples.
		super.onDestroy();
		stop();
		mediaPlayer.release();
		soundPool.release();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.prilavia, menu);
		// Returning true lets the inflated prilavia menu be shown.
		return true;
	}

}
