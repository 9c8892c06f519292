package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.TreeFormatter;
import org.eclipse.jgit.util.Paths;

/** A file of a notes tree that is not a note, kept so it is written back. */
public class NonNoteEntry extends ObjectId {
	private final byte[] name;

	private final FileMode mode;

	/** The entry that follows this one in the same tree. */
	NonNoteEntry next;

	public NonNoteEntry(byte[] name, FileMode mode, AnyObjectId id) {
		super(id);
		this.name = name;
		this.mode = mode;
	}

	void format(TreeFormatter fmt) {
		fmt.append(name, mode, this);
	}

	int treeEntrySize() {
		return TreeFormatter.entrySize(mode, name.length);
	}

	/** Compare in tree order with the entry named {@code bBuf[bPos, bPos + bLen)}. */
	int pathCompare(byte[] bBuf, int bPos, int bLen, FileMode bMode) {
		return Paths.compare(name, 0, name.length, mode.getBits(), bBuf, bPos,
				bPos + bLen, bMode.getBits());
	}
}
