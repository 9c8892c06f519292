package unnamed;

import java.io.IOException;
import java.util.Arrays;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.MutableObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectReader;

/**
 * Base of a cursor over the entries of one tree. The current entry's path
 * is held in {@link #nameBuffer}: the prefix or the parent's path, then the
 * entry's name.
 */
public abstract class TreeIteratorBase {
	/** The cursor this one was entered from, or null at the root. */
	protected final TreeIteratorBase parent;

	/** Raw mode bits of the current entry. */
	protected int mode;

	/** The current path: the prefix, then the current entry's name. */
	protected byte[] nameBuffer;

	/** Where this tree's entry names start in {@link #nameBuffer}. */
	protected final int nameIndex;

	/** End of the current path in {@link #nameBuffer}. */
	protected int nameLength;

	/** Create a cursor with an empty prefix. */
	protected TreeIteratorBase() {
		this(new byte[0]);
	}

	/**
	 * Create a cursor whose paths start with the given prefix.
	 *
	 * @param prefix
	 *            the path prefix; a prefix that does not end in '/' gets one.
	 */
	protected TreeIteratorBase(byte[] prefix) {
		parent = null;
		int len = prefix.length;
		nameBuffer = Arrays.copyOf(prefix, len + 64);
		if (len > 0 && prefix[len - 1] != '/')
			nameBuffer[len++] = '/';
		nameIndex = len;
		nameLength = len;
	}

	/**
	 * Create a cursor for a subtree of the parent's current entry.
	 *
	 * @param p
	 *            the parent cursor.
	 */
	protected TreeIteratorBase(TreeIteratorBase p) {
		parent = p;
		nameBuffer = Arrays.copyOf(p.nameBuffer, p.nameLength + 64);
		nameBuffer[p.nameLength] = '/';
		nameIndex = p.nameLength + 1;
		nameLength = nameIndex;
	}

	/**
	 * Grow the path buffer past the given index.
	 *
	 * @param index
	 *            the index that must fit.
	 */
	protected void ensureNameCapacity(int index) {
		nameBuffer = Arrays.copyOf(nameBuffer, Math.max(index + 1, nameBuffer.length * 2));
	}

	/**
	 * @param name
	 *            a name to compare with.
	 * @return true when the current entry's name equals {@code name}.
	 */
	public boolean nameEquals(byte[] name) {
		return Arrays.equals(nameBuffer, nameIndex, nameLength, name, 0, name.length);
	}

	/** @return the object id of the current entry. */
	public ObjectId getObjectId() {
		return ObjectId.fromRaw(getEntryBytes(), getEntryLength());
	}

	/** @return the buffer holding the current path. */
	public byte[] pathBuffer() {
		return nameBuffer;
	}

	/** @return the length of the current path. */
	public int pathLength() {
		return nameLength;
	}

	/** @return the raw mode bits of the current entry. */
	public int entryMode() {
		return mode;
	}

	public abstract byte[] getEntryBytes();

	public abstract int getEntryLength();

	public abstract void stepBack(int count);

	public abstract void stepForward(int count);

	public abstract boolean isEof();

	public abstract void rewind();

	public abstract boolean atStart();

	public abstract boolean isSubtree();

	public abstract TreeIteratorBase enter(ObjectReader reader)
			throws IncorrectObjectTypeException, IOException;

	public abstract TreeIteratorBase enterWith(ObjectReader reader,
			MutableObjectId cursor) throws IncorrectObjectTypeException,
			IOException;
}
