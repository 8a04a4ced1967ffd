/*
 * Lets the user pick a language for one side of a language pair; the side is set by the isFrom
 * flag in the launch intent. onCreate wires observers, adapters and buttons in init, then asks the
 * view model for the supported and recent languages. Each result comes back as a BaseBehavior that
 * handleBehaviorSuccess routes into the three lists: all, recent and search. Picking from the all
 * or search list records the language as recent, applies it and logs it; picking from the recent
 * list only applies it. Either way the screen then closes.
 */
package co.solvaza.alexa.features.chooselanguage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import co.solvaza.alexa.base_lib.base.BaseActivity
import co.solvaza.alexa.base_lib.base.BaseBehavior
import co.solvaza.alexa.base_lib.data.local.entry.SupportLanguage
import co.solvaza.alexa.base_lib.localevent.RecentLanguageSuccess
import co.solvaza.alexa.base_lib.localevent.SupportLanguageSuccess
import co.solvaza.alexa.base_lib.utils.hideKeyBoard
import co.solvaza.alexa.base_lib.utils.setOnSingleClickListener
import co.solvaza.alexa.base_lib.utils.showKeyBoard
import co.solvaza.alexa.databinding.ActivityChooseLanguageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseLanguageActivity : BaseActivity<ChooseLanguageViewModel, ActivityChooseLanguageBinding>() {

    /**
     * True means the choice updates the "from" side. It is read from the intent extras at the end
     * of init and stays false when there are no extras.
     */
    private var isFrom = false

    companion object {
        private const val KEY_IS_FROM = "KEY_IS_FROM"

        /**
         * A null context does nothing, so no screen is opened.
         */
        fun start(context: Context?, isFrom: Boolean) {
            context?.apply {
                val intent = Intent(context, ChooseLanguageActivity::class.java)
                intent.putExtra(KEY_IS_FROM, isFrom)
                context.startActivity(intent)
            }
        }
    }

    private val adapterAll: LanguageAdapter by lazy {
        LanguageAdapter {targetLang ->
            this@ChooseLanguageActivity.handleChooseLanguage(targetLang)
        }
    }

    override val viewModel: ChooseLanguageViewModel by viewModel()

    override fun getViewBinding(): ActivityChooseLanguageBinding {
        return ActivityChooseLanguageBinding.inflate(layoutInflater)
    }

    /**
     * The language is saved to recents before it is applied to the current side. A null langName
     * is logged as "error_event", and finish closes the screen after all three calls.
     */
    fun handleChooseLanguage(targetLang: SupportLanguage) {
        viewModel.updateRecent(targetLang)
        viewModel.updateFromOrToLang(targetLang, isFrom)
        viewModel.logSelectedLang(targetLang.langName ?: "error_event")
        finish()
    }

    /**
     * Unlike the other two adapters, this one neither adds to recents nor logs the choice.
     */
    private val recentAdapter: LanguageAdapter by lazy {
        LanguageAdapter {targetLang ->
            viewModel.updateFromOrToLang(targetLang, isFrom)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        // init runs before the two fetches so that the observers, the adapters and isFrom are in
        // place before any result is handled.
        init()
        viewModel.getSupportLang()
        viewModel.getRecentLang()
    }

    private val adapterSearch: LanguageAdapter by lazy {
        LanguageAdapter { targetLang ->
            handleChooseLanguage(targetLang)
        }
    }

    private fun init() {
        viewModel.allLang.observe(this){
            handleBehaviorSuccess(it)
        }

        viewModel.recentLang.observe(this){
            handleBehaviorSuccess(it)
        }

        mViewBinding.rvRecentLang.adapter = recentAdapter
        mViewBinding.rvAllLang.adapter = adapterAll
        mViewBinding.rvSearch.adapter = adapterSearch

        mViewBinding.icBack.setOnSingleClickListener {
            finish()
        }

        mViewBinding.icClear.setOnSingleClickListener {
            mViewBinding.edtSearch.text?.clear()
        }

        mViewBinding.icSearch.setOnSingleClickListener {
            mViewBinding.searchContainer.visibility = View.VISIBLE
            mViewBinding.mainContainer.visibility = View.GONE
            mViewBinding.headerContainer.visibility = View.GONE
            mViewBinding.edtSearch.requestFocus()
            mViewBinding.edtSearch.showKeyBoard(0L)
        }

        mViewBinding.icSearchBack.setOnSingleClickListener {
            mViewBinding.searchContainer.visibility = View.GONE
            mViewBinding.mainContainer.visibility = View.VISIBLE
            mViewBinding.headerContainer.visibility = View.VISIBLE
            it.hideKeyBoard()
        }

        // Both onTextChanged and afterTextChanged run the filter, so each edit filters twice with
        // the same text.
        mViewBinding.edtSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                adapterSearch.filter.filter(text)
            }

            override fun afterTextChanged(s: Editable?) {
                adapterSearch.filter.filter(s.toString())
            }
        })

        // extras can be null, which is why the safe call falls back to false.
        intent.extras.apply {
            isFrom = this?.getBoolean(KEY_IS_FROM) ?: false
        }

    }

    private fun handleBehaviorSuccess(behavior: BaseBehavior) {
        when (behavior) {
            is SupportLanguageSuccess -> {
                // One entry per language and country pair
                val languages: MutableList<SupportLanguage> =
                    behavior.listOfLang.distinctBy { it.langName to it.countryName }.toMutableList()
                // The all and search adapters get the same deduplicated list; only the flag passed
                // to setData differs.
                adapterAll.setData(languages, false)
                adapterSearch.setData(languages, true)
            }
            is RecentLanguageSuccess -> {
                if (behavior.listOfLang.isNotEmpty()) {
                    val listRecent: List<SupportLanguage> =
                        behavior.listOfLang.distinctBy { it.langName to it.countryName }

                    recentAdapter.setData(
                        listRecent, false
                    )
                    // This finds the entry whose id matches the language currently set for this
                    // side. If none matches, indexOf(null) returns -1 and no item is checked.
                    val currentSelected = listRecent.firstOrNull { item ->
                        item.id == viewModel.getLangId(isFrom)
                    }
                    val index = listRecent.indexOf(currentSelected)
                    if (index != -1) {
                        recentAdapter.setCheck(index)
                    }

                } else {
                    // With no recent languages, both the "recent" title and its list are hidden.
                    mViewBinding.tvRecent.visibility = View.GONE
                    mViewBinding.rvRecentLang.visibility = View.GONE
                }
            }
            is BaseBehavior.ErrorSnackBar -> {
                // msg is a string resource id, which is resolved here before it is shown.
                showSnackBar(getString(behavior.msg))
            }
            else -> {

            }
        }
    }

}
