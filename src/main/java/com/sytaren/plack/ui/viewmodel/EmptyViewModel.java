/*
 * ViewModel holding nothing, usable as BaseFragment's type argument where no state is needed.
 */
package com.sytaren.plack.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public class EmptyViewModel extends ViewModel {
}
