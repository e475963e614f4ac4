/*
 * Gives typed handles to the QR success screen: a finish button, an image, an information
 * container and three text views under a ConstraintLayout root. Unlike the other views, the root
 * is also exposed as the public field constraintRootSucessoQrcode, so that field and getRoot
 * return the same object. Both inflate overloads end in bind, which builds the binding only after
 * finding five required children by id and otherwise throws with the first missing id.
 */
package br.com.norvolin.modulobeneficios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulobeneficios.R;

public final class ActivitySucessoLeituraQrcodeBinding implements ViewBinding {

	private final ConstraintLayout rootView;

	public final AppCompatButton botaoFinalizar;

	/**
	 * Always the same object as rootView, since bind passes the cast root for both; no id lookup
	 * is done for it, so it can never be the view named in the missing-view message.
	 */
	public final ConstraintLayout constraintRootSucessoQrcode;

	public final AppCompatImageView imagemQRCode;

	public final LinearLayoutCompat linearInformacoes;

	public final AppCompatTextView textViewAssociacao;

	public final AppCompatTextView textViewBeneficiario;

	public final AppCompatTextView textViewEstabelecimento;

	private ActivitySucessoLeituraQrcodeBinding(ConstraintLayout rootView,
			AppCompatButton botaoFinalizar,
			ConstraintLayout constraintRootSucessoQrcode, AppCompatImageView imagemQRCode,
			LinearLayoutCompat linearInformacoes, AppCompatTextView textViewAssociacao,
			AppCompatTextView textViewBeneficiario,
			AppCompatTextView textViewEstabelecimento) {
		this.rootView = rootView;
		this.botaoFinalizar = botaoFinalizar;
		this.constraintRootSucessoQrcode = constraintRootSucessoQrcode;
		this.imagemQRCode = imagemQRCode;
		this.linearInformacoes = linearInformacoes;
		this.textViewAssociacao = textViewAssociacao;
		this.textViewBeneficiario = textViewBeneficiario;
		this.textViewEstabelecimento = textViewEstabelecimento;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivitySucessoLeituraQrcodeBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivitySucessoLeituraQrcodeBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// parent supplies layout params only; attaching is done below when attachToParent is true,
		// which then needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_sucesso_leitura_qrcode, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivitySucessoLeituraQrcodeBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first required view that is missing.
		int id;
		missingId: {
			// botaoFinalizar is the only view searched before the root cast, so with it missing
			// the exception names it even when the root has the wrong type.
			id = R.id.botaoFinalizar;
			AppCompatButton botaoFinalizar = ViewBindings.findChildViewById(rootView, id);
			if (botaoFinalizar == null) {
				break missingId;
			}

			// Taken by casting the root instead of a lookup: once botaoFinalizar is found, a root
			// that is not a ConstraintLayout fails here with ClassCastException before any further
			// child is searched.
			ConstraintLayout constraintRootSucessoQrcode = (ConstraintLayout) rootView;

			id = R.id.imagemQRCode;
			AppCompatImageView imagemQRCode = ViewBindings.findChildViewById(rootView, id);
			if (imagemQRCode == null) {
				break missingId;
			}

			// Order decides the report: with both linearInformacoes and textViewBeneficiario
			// missing, id holds R.id.linearInformacoes when the block is left and only that name
			// appears in the message.
			id = R.id.linearInformacoes;
			LinearLayoutCompat linearInformacoes = ViewBindings.findChildViewById(rootView, id);
			if (linearInformacoes == null) {
				break missingId;
			}

			id = R.id.textViewAssociacao;
			AppCompatTextView textViewAssociacao = ViewBindings.findChildViewById(rootView, id);
			if (textViewAssociacao == null) {
				break missingId;
			}

			id = R.id.textViewBeneficiario;
			AppCompatTextView textViewBeneficiario = ViewBindings.findChildViewById(rootView, id);
			if (textViewBeneficiario == null) {
				break missingId;
			}

			id = R.id.textViewEstabelecimento;
			AppCompatTextView textViewEstabelecimento = ViewBindings.findChildViewById(rootView, id);
			if (textViewEstabelecimento == null) {
				break missingId;
			}

			//noinspection ConstantConditions
			return new ActivitySucessoLeituraQrcodeBinding(constraintRootSucessoQrcode,
					botaoFinalizar, constraintRootSucessoQrcode, imagemQRCode,
					linearInformacoes, textViewAssociacao, textViewBeneficiario,
					textViewEstabelecimento);
		}
		// Only reached after a break, so id is always the id of the first missing view;
		// getResourceName turns it into a readable package:type/entry name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
