/*
 * Writes an RCS engine diagnostic report into a file descriptor that a binder caller supplies.
 * getRcsEngineLogs wraps the descriptor in a PrintWriter and hands it to dumpRcsEngineLogs. That
 * method writes sections in a fixed order: the formatted engine config, the engine's own dump,
 * engine state, diagnostics, the flag sections, device status, and then the log buffer. The three
 * providers are only asked for their objects while a dump runs. The caller gets back code 8 if any
 * write failed and 0 otherwise.
 */
package com.google.android.ims.jibe.service.log;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.google.android.ims.rcsservice.log.IRcsEngineLog;
import com.google.android.ims.rcsservice.log.RcsEngineLogServiceResult;

import java.io.PrintWriter;
import java.util.Iterator;

import unnamed.AllowSwitchFlags;
import unnamed.AlphaPhenotypeFlags;
import unnamed.BetaPhenotypeFlags;
import unnamed.ChiPhenotypeFlags;
import unnamed.DeltaPhenotypeFlags;
import unnamed.DeviceStatus;
import unnamed.Diagnostics;
import unnamed.DumpUtils;
import unnamed.EngineState;
import unnamed.EpsilonPhenotypeFlags;
import unnamed.EtaPhenotypeFlags;
import unnamed.GammaPhenotypeFlags;
import unnamed.IotaPhenotypeFlags;
import unnamed.KappaPhenotypeFlags;
import unnamed.KillSwitchFlags;
import unnamed.LambdaPhenotypeFlags;
import unnamed.LogBuffer;
import unnamed.LogFormatter;
import unnamed.MuPhenotypeFlags;
import unnamed.NuPhenotypeFlags;
import unnamed.OmicronPhenotypeFlags;
import unnamed.PhiPhenotypeFlags;
import unnamed.PiPhenotypeFlags;
import unnamed.Provider;
import unnamed.PsiPhenotypeFlags;
import unnamed.RcsEngine;
import unnamed.RcsFlag;
import unnamed.RcsFlags;
import unnamed.RhoPhenotypeFlags;
import unnamed.SigmaPhenotypeFlags;
import unnamed.TauPhenotypeFlags;
import unnamed.ThetaPhenotypeFlags;
import unnamed.UpsilonPhenotypeFlags;
import unnamed.XiPhenotypeFlags;
import unnamed.ZetaPhenotypeFlags;

public class RcsEngineLogger extends IRcsEngineLog.Stub {
	private final Provider<EngineState> engineStateProvider;
	private final Provider<Diagnostics> diagnosticsProvider;
	private final Provider<RcsEngine> rcsEngineProvider;
	private final Context appContext;

	/**
	 * Only stores the providers. Nothing is fetched from them until a dump runs.
	 */
	public RcsEngineLogger(Context context, final Provider<RcsEngine> rcsEngineProvider, final Provider<EngineState> engineStateProvider, final Provider<Diagnostics> diagnosticsProvider) {
		appContext = context;
		this.rcsEngineProvider = rcsEngineProvider;
		this.engineStateProvider = engineStateProvider;
		this.diagnosticsProvider = diagnosticsProvider;
	}

	public void dumpRcsEngineLogs(PrintWriter writer) {
		final RcsEngine engine = rcsEngineProvider.get();

		LogFormatter.getInstance();
		// The engine's config is formatted with the app context and written first, ahead of the
		// engine's own dump output.
		DumpUtils.dump(writer, LogFormatter.format(appContext, engine.getConfig()));
		engine.dump(writer);
		engineStateProvider.get().dumpState(writer);
		diagnosticsProvider.get().dump(writer);
		dumpCarrierServicesPhenotypeFlags(writer);
		writer.print(DeviceStatus.describe(appContext));
		LogBuffer.dump(writer);
	}

	/**
	 * Static, so it can run without a logger instance. It writes each phenotype flag group, the
	 * RcsFlags list, the kill switches and the allow switches, each between opening and closing
	 * banner lines.
	 */
	public static void dumpCarrierServicesPhenotypeFlags(PrintWriter writer) {
		writer.println("======== Carrier Services Phenotype Feature Flags ========");
		AlphaPhenotypeFlags.getInstance().dump(writer);
		BetaPhenotypeFlags.getInstance().dump(writer);
		GammaPhenotypeFlags.getInstance().dump(writer);
		DeltaPhenotypeFlags.getInstance().dump(writer);
		EpsilonPhenotypeFlags.getInstance().dump(writer);
		ZetaPhenotypeFlags.getInstance().dump(writer);
		EtaPhenotypeFlags.getInstance().dump(writer);
		ThetaPhenotypeFlags.getInstance().dump(writer);
		IotaPhenotypeFlags.getInstance().dump(writer);
		KappaPhenotypeFlags.getInstance().dump(writer);
		LambdaPhenotypeFlags.getInstance().dump(writer);
		MuPhenotypeFlags.getInstance().dump(writer);
		// Lazily created: the getter fills the static instance on first use
		if (NuPhenotypeFlags.instance == null) {
			NuPhenotypeFlags.getInstance();
		}
		NuPhenotypeFlags.instance.dump(writer);
		XiPhenotypeFlags.getInstance().dump(writer);
		OmicronPhenotypeFlags.getInstance().dump(writer);
		PiPhenotypeFlags.getInstance().dump(writer);
		RhoPhenotypeFlags.getInstance().dump(writer);
		SigmaPhenotypeFlags.getInstance().dump(writer);
		TauPhenotypeFlags.getInstance().dump(writer);
		UpsilonPhenotypeFlags.getInstance().dump(writer);
		PhiPhenotypeFlags.getInstance().dump(writer);
		ChiPhenotypeFlags.getInstance().dump(writer);
		if (PsiPhenotypeFlags.instance == null) {
			PsiPhenotypeFlags.getInstance();
		}
		PsiPhenotypeFlags.instance.dump(writer);
		writer.println("======== End Carrier Services Phenotype Feature Flags ========");
		// The same label is used for the opening and closing banners. For example, when Phenotype
		// is enabled, the header reads "======== Carrier Services Phenotype Rcs Flags ========",
		// and otherwise it reads "GServices".
		final String flagSource = RcsFlags.getInstance().isPhenotypeEnabled() ? "Phenotype" : "GServices";
		writer.printf("======== Carrier Services %s Rcs Flags ========%n", flagSource);
		final Iterator<RcsFlag> iterator = RcsFlags.getInstance().getFlags().iterator();
		while (iterator.hasNext()) {
			// Each RcsFlag is printed on its own line through its toString.
			writer.println(iterator.next());
		}
		writer.printf("======== End Carrier Services %s Rcs Flags ========%n", flagSource);
		writer.println("======== Carrier Services Kill Switches ========");
		KillSwitchFlags.getInstance().dump(writer);
		writer.println("======== End Carrier Services Kill Switches ========");
		writer.println("======== Carrier Services Allow Switches ========");
		// Uses the same fill-on-first-use pattern as the Nu and Psi groups before dumping the
		// allow switches.
		if (AllowSwitchFlags.instance == null) {
			AllowSwitchFlags.getInstance();
		}
		AllowSwitchFlags.instance.dump(writer);
		writer.println("======== End Carrier Services Allow Switches ========");
		// Pushes buffered text to the underlying stream even when the caller keeps using the
		// writer.
		writer.flush();
	}

	@Override
	public RcsEngineLogServiceResult getRcsEngineLogs(final ParcelFileDescriptor parcelFileDescriptor) {
		// Closing the writer at the end of the block also closes the AutoCloseOutputStream and so
		// the caller's descriptor. This happens after the result below has been built.
		try (final PrintWriter printWriter = new PrintWriter(new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor))) {
			dumpRcsEngineLogs(printWriter);
			// PrintWriter swallows IOExceptions. checkError flushes and reports whether any write
			// failed, so this is the only place a failed write shows up.
			return new RcsEngineLogServiceResult(printWriter.checkError() ? 8 : 0);
		}
	}
}
