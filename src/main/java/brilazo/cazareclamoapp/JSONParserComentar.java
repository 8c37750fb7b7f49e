package brilazo.cazareclamoapp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the "comentarios" array of a server reply into one map per comment, for a list adapter.
 */
public class JSONParserComentar {

	public List<HashMap<String,Object>> parse (JSONObject jObject){
		JSONArray jOtros=new JSONArray();
		try {
			// A reply without a "comentarios" array leaves jOtros empty, so the list is empty.
			jOtros= jObject.getJSONArray("comentarios");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getOtros(jOtros);
	}

	private List<HashMap<String,Object>> getOtros(JSONArray jOtros){
		int otrosCount= jOtros.length();
		List<HashMap<String,Object>> otrosList= new ArrayList<HashMap<String,Object>>();
		HashMap<String,Object> otros=null;

		for (int i=0; i<otrosCount; i++){
			try {
				// An element whose get throws JSONException, or that lacks a key, is skipped, so the
				// list can be shorter than the array.
				otros= getOtros((JSONObject)jOtros.get(i));
				if (!otros.isEmpty()) otrosList.add(otros);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return otrosList;
	}

	/**
	 * The puts run only after all six getString calls succeed. If any key is missing, the map
	 * comes back empty and is left out of the list.
	 */
	private HashMap<String,Object> getOtros(JSONObject jOtros){
		HashMap<String,Object> otros= new HashMap<String,Object>();
		String nick ="-NA-";
		String urlimagen ="-NA-";
		String opinion="-NA";
		String fecha ="-NA-";
        String id = "NA";
		String onesignalID = "NA";

		try {
			nick= jOtros.getString("nick");
			urlimagen=jOtros.getString("rutaimagen");
			opinion=jOtros.getString("comentario");
			fecha = jOtros.getString("fecha");
            id = jOtros.getString("id");
			onesignalID = jOtros.getString("onesignalID");

			otros.put("nick", nick);
			// "urlimagen" always holds the blank drawable as a placeholder. The server's path goes
			// under "imagen_path".
			otros.put("urlimagen", R.drawable.blank);
			otros.put("opinion", opinion);
			otros.put("fecha", fecha);
			otros.put("imagen_path", urlimagen);
            // The server's "id" is stored under the key "idanuncio".
            otros.put("idanuncio", id);
			otros.put("onesignalID", onesignalID);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return otros;
	}
}
