/*
 * Lets the user edit a list of text entries that arrives as JSON, and returns the edited list as
 * JSON. onCreate parses the items extra into ItemEntry objects and hands them to TextInputAdapter.
 * The save card checks adapter.itemsSnapshot and sets RESULT_OK with the from extra only when
 * every entry has non-blank text. The close icon finishes without setting any result.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.binding.EditTextDetailsBinding
import com.nordelor.stylish.text.art.fancy.color.creator.StringIds
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.TextInputAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setupEdgeToEdge
import com.nordelor.stylish.text.art.fancy.color.creator.utils.toJsonString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import model.ItemEntry

class EditTextDetailsActivity : AppCompatActivity() {

    lateinit var binding: EditTextDetailsBinding
    private var items: ArrayList<ItemEntry> = ArrayList()
    lateinit var adapter: TextInputAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditTextDetailsBinding.inflate(layoutInflater)
        setupEdgeToEdge(binding.root, binding.statusBarView, true)
        Constants.applyStoredLocale(this)
        setContentView(binding.root)

        val gson = Gson()

        // The items extra is required, since the !! throws if the intent has no extras; the
        // TypeToken gives Gson the full ArrayList<ItemEntry> type that generic erasure would
        // otherwise lose.
        items = gson.fromJson(
            intent.extras!!.getString("items"),
            object : TypeToken<ArrayList<ItemEntry>>() {}.type
        )
        Log.d("EDITTEXT", "EDITDETAILS_ACTIVIYT->1-->" + items.size)
        binding.titleText.text = resources.getString(StringIds.edit_text_details)
        binding.updateText.text = resources.getString(StringIds.update)

        adapter = TextInputAdapter(this, items)

        binding.recyclerView.adapter = adapter

        binding.cardView.setOnClickListener { onSaveClick(binding, it) }

        binding.imageView39.setOnClickListener {
            onCancelClick(it)
        }

    }


    private fun onCancelClick(it: View?) {
        finish()
    }

    private fun onSaveClick(binding: EditTextDetailsBinding, it: View?) {
        // orEmpty turns null text into an empty string, and trim makes whitespace-only text count
        // as empty too, so an entry holding only spaces blocks saving.
        val isEmptyFieldAvailable = adapter.itemsSnapshot.any { item ->
            item.text.orEmpty().trim().isEmpty()
        }

        if (isEmptyFieldAvailable) {
            Toast.makeText(this, "Please enter a name for all fields", Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent()
            intent.putExtra("from", adapter.itemsSnapshot.toJsonString())
            setResult(RESULT_OK, intent)
            finish()
        }

        // The keyboard is hidden in both branches, whether the toast keeps the screen open or the
        // result has already been set and finish requested.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.cardView.windowToken, 0)

    }
}
