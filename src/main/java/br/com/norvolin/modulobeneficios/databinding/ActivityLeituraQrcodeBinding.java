/*
 * Holds typed references to the QR reading screen's button, icon and camera scanner view, the last
 * a CodeScannerView from the codescanner library, all under a ConstraintLayout root. The inflate
 * overloads feed bind, which searches the three children in order and throws on the first one
 * missing, so a binding only exists with all three views present.
 */
package br.com.norvolin.modulobeneficios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulobeneficios.R;

import com.budiyev.android.codescanner.CodeScannerView;

public final class ActivityLeituraQrcodeBinding implements ViewBinding {

	private final ConstraintLayout rootView;

	public final AppCompatButton botaoLendoQRCode;

	public final AppCompatImageView iconeLeitorQRCode;

	/**
	 * The element with this id must really be a CodeScannerView: the generic lookup in bind
	 * assigns it to this type, so any other view class there fails with ClassCastException.
	 */
	public final CodeScannerView scannerView;

	private ActivityLeituraQrcodeBinding(ConstraintLayout rootView,
			AppCompatButton botaoLendoQRCode, AppCompatImageView iconeLeitorQRCode,
			CodeScannerView scannerView) {
		this.rootView = rootView;
		this.botaoLendoQRCode = botaoLendoQRCode;
		this.iconeLeitorQRCode = iconeLeitorQRCode;
		this.scannerView = scannerView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityLeituraQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityLeituraQrcodeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// parent is used only for layout params; the root is attached below when asked, which
		// needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_leitura_qrcode, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityLeituraQrcodeBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first required view that is missing.
		int id;
		missingId: {
			// Searched in order button, icon, scanner: with the icon and scanner both missing, id
			// still holds R.id.iconeLeitorQRCode when the block is left, so only the icon is
			// named.
			id = R.id.botaoLendoQRCode;
			AppCompatButton botaoLendoQRCode = ViewBindings.findChildViewById(rootView, id);
			if (botaoLendoQRCode == null) {
				break missingId;
			}

			id = R.id.iconeLeitorQRCode;
			AppCompatImageView iconeLeitorQRCode = ViewBindings.findChildViewById(rootView, id);
			if (iconeLeitorQRCode == null) {
				break missingId;
			}

			id = R.id.scannerView;
			CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
			if (scannerView == null) {
				break missingId;
			}

			// The root cast comes after all three lookups, so a wrong root type surfaces as
			// ClassCastException, not as a missing-view error.
			return new ActivityLeituraQrcodeBinding((ConstraintLayout) rootView,
					botaoLendoQRCode, iconeLeitorQRCode, scannerView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
