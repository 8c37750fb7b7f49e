/*
 * Reads the "respuestas" array of a JSON reply into a list of maps, one for each element that has
 * nick, rutaimagen and opinion. In each map, rutaimagen is stored under imagen_path and the blank
 * drawable id under urlimagen.
 */
package brilazo.cazareclamoapp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParserRespuestas {
	public List<HashMap<String,Object>> parse (JSONObject jObject){
		JSONArray jOtros=new JSONArray();
		try {
			// A reply without "respuestas" leaves jOtros as the empty array, so the loop runs zero
			// times and the list is empty.
			jOtros= jObject.getJSONArray("respuestas");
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
				// Both helpers are named getOtros; passing a JSONObject selects the one that
				// builds a single map.
				otros= getOtros((JSONObject)jOtros.get(i));
				if (!otros.isEmpty()) otrosList.add(otros);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return otrosList;
	}

	/**
	 * A reply lacking nick, rutaimagen or opinion yields an empty map, because the puts follow all
	 * three reads; the list leaves it out.
	 */
	private HashMap<String,Object> getOtros(JSONObject jOtros){
		HashMap<String,Object> otros= new HashMap<String,Object>();
		String nick ="-NA-";
		String urlimagen ="-NA-";
		String opinion="-NA";

		try {
			nick= jOtros.getString("nick");
			urlimagen=jOtros.getString("rutaimagen");
			opinion=jOtros.getString("opinion");

		otros.put("nick", nick);
		otros.put("urlimagen", R.drawable.blank);
		otros.put("opinion", opinion);
		otros.put("imagen_path", urlimagen);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return otros;
	}

}
