package p6

import android.content.Context
import database.DatabaseHelper

/**
 * The unlock store as the category item adapter receives it.
 */
class DBHelper(context: Context) : DatabaseHelper(context)
