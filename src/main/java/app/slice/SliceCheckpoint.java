/*
 * An immutable value recording where extraction of a slice stopped. It holds the file's extraction
 * status and path, an offset within the file, the bytes still remaining and the previous chunk
 * number. Two checkpoints are equal when all five fields match, and a null path equals only
 * another null path. hashCode mixes the same five fields, so equal values hash alike.
 */
package app.slice;

public final class SliceCheckpoint 
{
  public final int fileExtractionStatus;
  public final String filePath;
  public final long fileOffset;
  public final long remainingBytes;
  public final int previousChunk;

  public SliceCheckpoint(int fileExtractionStatus, String filePath, long fileOffset, long remainingBytes, int previousChunk) 
  {
    this.fileExtractionStatus = fileExtractionStatus;
    this.filePath = filePath;
    this.fileOffset = fileOffset;
    this.remainingBytes = remainingBytes;
    this.previousChunk = previousChunk;
  }

  @Override
  public final boolean equals(Object o) 
  {
    if (o != this) 
    {
      if (o instanceof SliceCheckpoint) 
      {
        SliceCheckpoint other = (SliceCheckpoint) o;
        if (this.fileExtractionStatus == other.fileExtractionStatus 
            && (this.filePath == null ? other.filePath == null : this.filePath.equals(other.filePath))
            && this.fileOffset == other.fileOffset
            && this.remainingBytes == other.remainingBytes
            && this.previousChunk == other.previousChunk) 
        {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() 
  {
    // Each field is mixed in by multiplying the running hash by 1000003 and then XOR-ing the field
    // in, so the order of the fields changes the result.
    int hash = this.fileExtractionStatus ^ 0xF4243;
    int pathHash = this.filePath == null ? 0 : this.filePath.hashCode();
    hash *= 0xF4243;
    hash ^= pathHash;
    // Each long is folded to 32 bits by XOR-ing its high half into its low half. For example,
    // 0x1_0000_0005 becomes 0x1_0000_0004, which casts to 4.
    long offsetHash = this.fileOffset ^ this.fileOffset >>> 32;
    hash *= 0xF4243;
    hash ^= (int) offsetHash;
    long remainingHash = this.remainingBytes ^ this.remainingBytes >>> 32;
    hash *= 0xF4243;
    hash ^= (int) remainingHash;
    hash *= 0xF4243;
    hash ^= this.previousChunk;
    return hash;
  }

  @Override
  public final String toString() 
  {
    String pathStr = this.filePath;
    // The capacity is the path's length plus room for the fixed labels and numbers. A null path
    // counts as 4, because it prints as null.
    StringBuilder sb = new StringBuilder(String.valueOf(pathStr).length() + 157);
    sb.append("SliceCheckpoint{fileExtractionStatus=").append(this.fileExtractionStatus);
    sb.append(", filePath=").append(pathStr);
    sb.append(", fileOffset=").append(this.fileOffset);
    sb.append(", remainingBytes=").append(this.remainingBytes);
    sb.append(", previousChunk=").append(this.previousChunk);
    sb.append("}");
    return sb.toString();
  }
}
