/*
 * Pager adapter filled through addFragment. It keeps fragments and titles in two parallel lists at
 * the same index, so getTitle(i) names the page that createFragment(i) returns.
 */
package br.com.norvolin.moduloassociacao.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments: MutableList<Fragment> = ArrayList()
    private val titulos: MutableList<String> = ArrayList()

    fun addFragment(fragment: Fragment, titulo: String) {
        fragments.add(fragment)
        titulos.add(titulo)
        // The new page always sits at the last index, for example index 2 after the third add.
        notifyItemInserted(fragments.size - 1)
    }

    fun getTitle(position: Int): String = titulos[position]

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
